/*
 * Click handler that closes the payment dialog and starts a direct payment through the activity's
 * payment helper, passing the course and batch ids.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.ExampurStyleCourseActivity;

public final class InitiatePaymentClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final String price;
    public final int courseId;
    public final int batchId;

    public InitiatePaymentClickListener(ExampurStyleCourseActivity exampurStyleCourseActivity, String price, int courseId, int batchId) {
        this.activity = exampurStyleCourseActivity;
        this.price = price;
        this.courseId = courseId;
        this.batchId = batchId;
    }

    @Override
    public final void onClick(View view) {
        ExampurStyleCourseActivity courseActivity = this.activity;
        String price = this.price;
        int cId = this.courseId;
        int bId = this.batchId;
        courseActivity.paymentDialog.dismiss();
        // The transaction price, with any "EMI - " prefix removed, is parsed as a long, so it must
        // be a whole number. "1499" works, while "1499.50" or an empty string throws
        // NumberFormatException. The input field's text is read at click time.
        courseActivity.paymentHelper.initiatePayment(courseActivity, Long.parseLong(courseActivity.priceCalculator.getTransactionPrice(price.replace("EMI - ", ""))), cId, bId, courseActivity.binding.inputField.getText().toString());
    }
}
