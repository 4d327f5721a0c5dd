/*
 * Starts a course payment from MainActivity when a payment option is tapped. The click closes the
 * activity's dialog, asks the activity's priceHelper for a transaction price based on the stored
 * course name, and passes that price with the course id and stored activity to
 * paymentHelper.callPaymentApi.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.MainActivity;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int courseId;
    public final String courseName;
    public final int couponFlag;
    public final Activity paymentActivity;
    public final int paymentType;

    public PaymentOptionClickListener(MainActivity mainActivity, int courseId, String str, Activity activity2) {
        this.activity = mainActivity;
        this.courseId = courseId;
        this.courseName = str;
        this.paymentActivity = activity2;
        // The only constructor fixes both couponFlag and paymentType at 0, so every click passes 0
        // for both.
        this.couponFlag = 0;
        this.paymentType = 0;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int courseId = this.courseId;
        String str = this.courseName;
        Activity activity = this.paymentActivity;
        int couponFlag = this.couponFlag;
        int paymentType = this.paymentType;
        mainActivity.dialog.dismiss();
        // The dialog is dismissed before the payment call, and the fifth argument is also a
        // literal 0.
        mainActivity.paymentHelper.callPaymentApi(mainActivity, courseId, mainActivity.priceHelper.getTransactionPrice(str), activity, 0, couponFlag, paymentType);
    }
}
