/*
 * Click handler for the EMI payment option. It closes the activity's payment dialog and starts the
 * payment API call with values captured at construction. The price label loses its "EMI - " prefix
 * before the price calculator turns it into the transaction price, so "EMI - 999" reaches the
 * calculator as "999".
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.ExampurStyleCourseActivity;

public final class EmiPaymentClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final int courseId;
    public final int batchId;
    public final String title;
    public final String price;
    public final Activity hostActivity;
    public final int periodId;
    public final int durationId;

    public EmiPaymentClickListener(ExampurStyleCourseActivity exampurStyleCourseActivity, int courseId, int batchId, String title, String price, Activity activity, int periodId, int durationId) {
        this.activity = exampurStyleCourseActivity;
        this.courseId = courseId;
        this.batchId = batchId;
        this.title = title;
        this.price = price;
        this.hostActivity = activity;
        this.periodId = periodId;
        this.durationId = durationId;
    }

    @Override
    public final void onClick(View view) {
        ExampurStyleCourseActivity courseActivity = this.activity;
        int cId = this.courseId;
        int bId = this.batchId;
        String title = this.title;
        String price = this.price;
        Activity hostActivity = this.hostActivity;
        int pId = this.periodId;
        int dId = this.durationId;
        courseActivity.paymentDialog.dismiss();
        // The activity's paymentListener receives the API result. paymentDialog, paymentViewModel
        // and priceCalculator must all be non-null on the activity when clicked, or this throws
        // NullPointerException.
        courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, cId, bId, title, courseActivity.priceCalculator.getTransactionPrice(price.replace("EMI - ", "")), hostActivity, 0, pId, dId);
    }
}
