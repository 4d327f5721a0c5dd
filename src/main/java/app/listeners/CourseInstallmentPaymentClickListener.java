/*
 * Sends the payment request for a course item from the installment screen once the user confirms
 * in the bottom sheet. The click closes the sheet first. It then passes the item id, type,
 * description and the transaction price built from the stored amount to the course view model.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.viewmodel.CourseViewModel;

public final class CourseInstallmentPaymentClickListener implements View.OnClickListener {
   public final CourseInstallmentActivity activity;
   public final Activity activityParameter;
   public final String amount;
   public final int extraFlag;
   public final String desc;
   public final int installmentFlag;
   public final int itemId;
   public final int itemType;

   public CourseInstallmentPaymentClickListener(final CourseInstallmentActivity activity, int itemId, int itemType, final String desc, final String amount, final Activity activityParameter) {
      this.activity = activity;
      this.itemId = itemId;
      this.itemType = itemType;
      this.desc = desc;
      this.amount = amount;
      this.activityParameter = activityParameter;
      // Both flags are always zero, so the payment call always gets 0 for its last three
      // arguments.
      this.installmentFlag = 0;
      this.extraFlag = 0;
   }

   @Override
   public final void onClick(View view) {
      this.activity.bottomSheetDialog.dismiss();
      final CourseViewModel model = this.activity.courseViewModel;
      model.callPaymentApi(
         this.activity, this.itemId, this.itemType, this.desc, this.activity.paymentViewModel.getTransactionPrice(this.amount), this.activityParameter, 0, this.installmentFlag, this.extraFlag
      );
   }
}
