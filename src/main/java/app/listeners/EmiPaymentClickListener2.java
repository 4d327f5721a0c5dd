/*
 * Starts an EMI payment from MainActivity's EMI dialog. On click it dismisses emiDialog, turns the
 * stored price string into a whole-number amount through
 * coursePaymentViewModel.getTransactionPrice, and passes it with the item type, item id and
 * current coupon text to BharatXViewModel.initiatePayment.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.BharatXViewModel;

public final class EmiPaymentClickListener2 implements View.OnClickListener {
    private final MainActivity activity;
    private final String price;
    private final int itemType;
    private final int itemId;

    public EmiPaymentClickListener2(MainActivity activity, String price, int itemType, int itemId) {
        this.activity = activity;
        this.price = price;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        String price = this.price;
        int itemType = this.itemType;
        int itemId = this.itemId;
        mainActivity.emiDialog.dismiss();
        BharatXViewModel bharatXViewModel = mainActivity.bharatXViewModel;
        // String.replace removes every "EMI - " occurrence, e.g. "EMI - 1200" becomes "1200".
        String replace = price.replace("EMI - ", "");
        String transactionPrice = mainActivity.coursePaymentViewModel.getTransactionPrice(replace);
        // Long.parseLong throws NumberFormatException on a non-numeric price, and that happens
        // after the dialog has already been dismissed.
        long parseLong = Long.parseLong(transactionPrice);
        Editable text = mainActivity.paymentsBinding.couponEditText.getText();
        String promocode = text.toString();
        bharatXViewModel.initiatePayment(mainActivity, parseLong, itemType, itemId, promocode);
    }
}
