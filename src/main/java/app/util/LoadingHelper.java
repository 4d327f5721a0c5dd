package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.CustomOrderModel;
import com.defence.zone.R;

import app.listeners.DialogActionClickListener;

/**
 * The "please wait" dialog shown while a payment order is made, with a link to help; it also
 * starts the payment orders that it waits for.
 */
public class LoadingHelper extends Dialog {
    public static final int FLAG = 0;
    private final Activity activity;
    private final Context context;

    public LoadingHelper(Activity activity, Context context) {
        super(context);
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading_helper);
        findViewById(R.id.loading_help).setOnClickListener(new DialogActionClickListener(this, activity, context, 12));
    }

    /** Orders the item the main screen's payment sheet is for (its purchaseItemType). */
    public void callPaymentApi(MainActivity host, int itemId, String price, Activity activity, int gateway,
                               int studyMaterialSelected, int bookSelected) {
        host.courseViewModel.callPaymentApi(host, itemId, host.purchaseItemType, String.valueOf(host.getTitle()), price,
                activity, gateway, studyMaterialSelected, bookSelected);
    }

    /** Orders what the cart holds. */
    public void initiatePayment(NewCartActivity host, CustomOrderModel order) {
        host.courseViewModel.callPaymentApi(host, order.getItemId(), order.getItemType(), order.getItemName(),
                host.paymentViewModel.getTransactionPrice(order.getPrice()), host, 0,
                "1".equals(order.getStudyMaterialSelected()) ? 1 : 0, "1".equals(order.getBookSelected()) ? 1 : 0);
    }
}
