/*
 * Dismisses the course screen's payment dialog, then sends a payment request through its course
 * view model using the item, plan, title, amount, host activity, extra and type values fixed at
 * construction.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CourseActivity;

/**
 * A {@code View.OnClickListener} binding the target activity ({@code CourseActivity})
 * and payment-request parameters; dismisses the payment dialog and calls the payment API.
 */
public final class CourseRetryPaymentListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final int itemId;
    public final int planId;
    public final String title;
    public final String amount;
    public final Activity host;
    public final int extra;
    public final int paymentType;

    public CourseRetryPaymentListener(final CourseActivity activity, final int itemId, final int planId, final String title, final String amount, final Activity host, final int extra, final int paymentType) {
        this.activity = activity;
        this.itemId = itemId;
        this.planId = planId;
        this.title = title;
        this.amount = amount;
        this.host = host;
        this.extra = extra;
        this.paymentType = paymentType;
    }

    @Override
    public void onClick(final android.view.View view) {
        final CourseActivity courseActivity = activity;
        final int item = itemId;
        final int plan = planId;
        final String titleText = title;
        final String amountText = amount;
        // This local shadows the activity field and holds the separately passed host.
        // callPaymentApi receives it as its activity argument, while
        // courseActivity.activityContext serves as the context.
        final Activity activity = host;
        final int extraValue = extra;
        final int type = paymentType;
        courseActivity.paymentDialog.dismiss();
        // The amount loses its "EMI - " prefix before the transaction helper converts it, so "EMI
        // - 800" is looked up as "800"; the price stays a string here.
        courseActivity.courseViewModel.callPaymentApi(courseActivity.activityContext, item, plan, titleText, courseActivity.transactionHelper.getTransactionPrice(amountText.replace("EMI - ", "")), activity, 0, extraValue, type);
    }
}
