/*
 * Starts payment for one item from the categorized course screen. On click it closes the
 * activity's payment dialog, turns the stored amount into a transaction price through the payment
 * view model, and passes the item id, type, title and flags to the course view model's payment
 * call.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CategorizedCourseActivity;

public final class CategorizedPaymentClickListener implements View.OnClickListener {
   public final CategorizedCourseActivity activity;
   public final Activity activityParameter;
   public final String amount;
   public final int extraFlag;
   public final int installmentFlag;
   public final String title;
   public final int itemId;
   public final int itemType;

   public CategorizedPaymentClickListener(final CategorizedCourseActivity activity, final int itemId, final int itemType, final String title, final String amount, final Activity activityParameter, int extraFlag) {
      this.activity = activity;
      this.itemId = itemId;
      this.itemType = itemType;
      this.title = title;
      this.amount = amount;
      this.activityParameter = activityParameter;
      // The installment flag is zero for every instance; only extraFlag comes from the caller.
      this.installmentFlag = 0;
      this.extraFlag = extraFlag;
   }

   @Override
   public final void onClick(View view) {
      this.activity.paymentDialog.dismiss();
      this.activity.courseViewModel.callPaymentApi(this.activity.activity, this.itemId, this.itemType, this.title, this.activity.paymentViewModel.getTransactionPrice(this.amount), this.activityParameter, 0, this.installmentFlag, this.extraFlag);
   }
}
