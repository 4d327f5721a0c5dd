/*
 * One class serves the coupon and payment buttons of five checkout screens, chosen by mode. Each
 * mode casts the shared target to its own activity type. Modes 0, 1 and 3 and the default check
 * the coupon field; when it holds non-blank text, they send a discount request with the item type
 * and id. Mode 2 instead closes the payment dialog and starts payment straight away with the
 * selected installment amount and the coupon text.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;

public final class PaymentDiscountClickListener implements View.OnClickListener {
   // selects which screen this listener serves
   public final int mode;
   /**
    * The target must be the activity type that matches the mode, or the cast in onClick throws
    * ClassCastException.
    */
   public final CheckoutActivity target;
   public final int itemType;
   public final int itemId;

   public PaymentDiscountClickListener(final CheckoutActivity target, final int itemType, final int itemId, final int mode) {
      this.mode = mode;
      this.target = target;
      this.itemType = itemType;
      this.itemId = itemId;
   }

   @Override
   public final void onClick(final View view) {
      switch (this.mode) {
         case 0: {
            // Mode 0 expects a CourseInstallmentActivity and reads the coupon from its payment
            // dialog binding.
            final CourseInstallmentActivity activity = (CourseInstallmentActivity) this.target;
            if (activity.paymentDialogBinding.couponEditText.getText().toString().trim().length() == 0) {
               Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
               final PaymentViewModel model = activity.paymentViewModel;
               final String code = activity.paymentDialogBinding.couponEditText.getText().toString();
               // The request carries the untrimmed field text, so a code with spaces around it
               // passes the check and is sent as typed.
               model.discount(activity, new DiscountRequestModel(code, "", String.valueOf(this.itemType), String.valueOf(this.itemId)));
            }
            return;
         }
         case 1: {
            // Mode 1 does the same for MyPurchaseActivity, again reading its payment dialog
            // binding.
            final MyPurchaseActivity activity = (MyPurchaseActivity) this.target;
            if (activity.paymentDialogBinding.couponEditText.getText().toString().trim().isEmpty()) {
               Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
               final PaymentViewModel model = activity.paymentViewModel;
               final String code = activity.paymentDialogBinding.couponEditText.getText().toString();
               model.discount(activity, new DiscountRequestModel(code, "", String.valueOf(this.itemType), String.valueOf(this.itemId)));
            }
            return;
         }
         case 2: {
            final SliderCourseActivity activity = (SliderCourseActivity) this.target;
            // Mode 2 has no blank check. The dialog closes and payment starts with whatever coupon
            // text is present, including none.
            activity.paymentDialog.dismiss();
            // Long.parseLong throws NumberFormatException unless the installment amount is a
            // whole-number string; "499" parses, but "499.00" throws. selectedInstallment must be
            // set before this click.
            activity.paymentViewModel.initiatePayment(activity, Long.parseLong(activity.selectedInstallment.getInstallmentAmount()), this.itemType, this.itemId,
                  activity.paymentDialogBinding.couponEditText.getText().toString());
            return;
         }
         case 3: {
            // Mode 3 reads the coupon from a field on TeacherDetailsActivity itself and uses that
            // activity's activity field as the context for both the toast and the request.
            final TeacherDetailsActivity activity = (TeacherDetailsActivity) this.target;
            if (activity.couponEditText.getText().toString().trim().isEmpty()) {
               Toast.makeText(activity.activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
               final PaymentViewModel model = activity.paymentViewModel;
               final String code = activity.couponEditText.getText().toString();
               model.discount(activity.activity, new DiscountRequestModel(code, "", String.valueOf(this.itemType), String.valueOf(this.itemId)));
            }
            return;
         }
         default: {
            // Any other mode assumes UpTeacherDetailsActivity and runs the same checks as mode 3.
            final UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) this.target;
            if (activity.couponEditText.getText().toString().trim().isEmpty()) {
               Toast.makeText(activity.activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
               final PaymentViewModel model = activity.paymentViewModel;
               final String code = activity.couponEditText.getText().toString();
               model.discount(activity.activity, new DiscountRequestModel(code, "", String.valueOf(this.itemType), String.valueOf(this.itemId)));
            }
            return;
         }
      }
   }
}
