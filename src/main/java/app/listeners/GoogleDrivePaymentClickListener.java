/*
 * Starts payment for a Google Drive course after the user confirms in the payment dialog. The
 * click closes the dialog and logs the course and any discount held by the payment view model. It
 * then turns the course price into a transaction price and submits it to the course view model
 * with item type 6.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import timber.log.Timber;

public final class GoogleDrivePaymentClickListener implements View.OnClickListener {
   public final GoogleDriveCourseActivity activity;
   public final Activity activityParameter;
   public final GoogleDriveCourseModel course;
   public final String title;
   public final int itemId;
   public final int itemType;

   public GoogleDrivePaymentClickListener(final GoogleDriveCourseActivity activity, final int itemId, final String title, final GoogleDriveCourseModel course, final Activity activityParameter) {
      this.activity = activity;
      this.itemId = itemId;
      // The item type is always 6, the same value GoogleDriveDiscountClickListener uses for this
      // screen.
      this.itemType = 6;
      this.title = title;
      this.course = course;
      this.activityParameter = activityParameter;
   }

   @Override
   public final void onClick(View view) {
      this.activity.paymentDialog.dismiss();
      final CourseViewModel model = this.activity.courseViewModel;
      final GoogleDriveCourseActivity courseActivity = this.activity.activity;
      final PaymentViewModel paymentModel = this.activity.paymentViewModel;
      Timber.d(new StringBuilder("getCourseAmount :").append(this.course.toString()).toString());
      String price;
      // Both branches take the price from course.getPrice(); the discount check only changes what
      // gets logged.
      if (this.activity.paymentViewModel.getDiscount() == null) {
         Timber.d("getCourseAmount : ok");
         price = this.course.getPrice();
      } else {
         Timber.d(new StringBuilder("getCourseAmount :").append(this.activity.paymentViewModel.getDiscount().toString()).toString());
         price = this.course.getPrice();
      }
      // The last three arguments are literal zeros, while the categorized listener takes its final
      // flag from the caller.
      model.callPaymentApi(courseActivity, this.itemId, this.itemType, this.title, paymentModel.getTransactionPrice(price), this.activityParameter, 0, 0, 0);
   }
}
