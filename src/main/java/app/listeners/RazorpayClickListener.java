package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.MainActivity;

/** The gateway row of the main screen's combo payment sheet: pays the combo (purchaseItemType). */
public final class RazorpayClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int comboId;
    public final String price;
    public final Activity caller;

    public RazorpayClickListener(MainActivity activity, int comboId, String price, Activity caller) {
        this.activity = activity;
        this.comboId = comboId;
        this.price = price;
        this.caller = caller;
    }

    @Override
    public void onClick(View view) {
        activity.paymentSheet.dismiss();
        activity.courseViewModel.callPaymentApi(activity, comboId, activity.purchaseItemType, String.valueOf(activity.getTitle()),
                activity.paymentViewModel.getTransactionPrice(price), caller, 0, 0, 0);
    }
}
