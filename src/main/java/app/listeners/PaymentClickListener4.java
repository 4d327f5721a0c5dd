/*
 * Starts a payment from a payment dialog in two variants chosen by the action code: 0 for
 * MainActivity, where the price is a String that may carry an "EMI - " prefix, and any other code
 * for OfflineCenterCoursesActivity, where the price comes from an OfflineCenterCourseModel. Both
 * dismiss the host's paymentDialog, turn the price into a transaction price through the host's
 * paymentViewModel, and pass it with the stored item fields to paymentManager.callPaymentApi, with
 * 0 as the fixed argument before flag and type.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;

public final class PaymentClickListener4 implements View.OnClickListener {
    public final int action;
    public final PaymentHost owner;
    public final int itemType;
    public final int itemId;
    public final String itemTitle;
    /**
     * Holds a String for action 0 and an OfflineCenterCourseModel for any other action; a mismatch
     * fails as ClassCastException on click.
     */
    public final Object priceInfo;
    public final Activity context;
    public final int payFlag;
    public final int payType;

    /**
     * The action code is the last parameter, after the two payment ints.
     */
    public PaymentClickListener4(PaymentHost paymentHost, int i, int i2, String str, Object obj2, Activity activity, int i3, int i4, int i5) {
        this.action = i5;
        this.owner = paymentHost;
        this.itemType = i;
        this.itemId = i2;
        this.itemTitle = str;
        this.priceInfo = obj2;
        this.context = activity;
        this.payFlag = i3;
        this.payType = i4;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity)this.owner;
                int type = this.itemType;
                int id = this.itemId;
                String title = this.itemTitle;
                String priceText = (String)this.priceInfo;
                Activity callerActivity = this.context;
                int flag = this.payFlag;
                int mode = this.payType;
                mainActivity.paymentDialog.dismiss();
                // A price of "EMI - 1200" is reduced to "1200" before getTransactionPrice sees it.
                mainActivity.paymentManager.callPaymentApi(mainActivity, type, id, title, mainActivity.paymentViewModel.getTransactionPrice(priceText.replace("EMI - ", "")), callerActivity, 0, flag, mode);
                return;
            default:
                OfflineCenterCoursesActivity offlineActivity = (OfflineCenterCoursesActivity)this.owner;
                int itemType = this.itemType;
                int itemId = this.itemId;
                String itemTitle = this.itemTitle;
                OfflineCenterCourseModel courseModel = (OfflineCenterCourseModel)this.priceInfo;
                Activity context = this.context;
                int payFlag = this.payFlag;
                int payType = this.payType;
                offlineActivity.paymentDialog.dismiss();
                offlineActivity.paymentManager.callPaymentApi(offlineActivity, itemType, itemId, itemTitle, offlineActivity.paymentViewModel.getTransactionPrice(courseModel.getPrice()), context, 0, payFlag, payType);
        }
    }
}
