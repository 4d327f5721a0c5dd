/*
 * Applies a coupon on the Google Drive course screen. A blank coupon field shows an alert toast.
 * Otherwise the entered code goes to the payment view model's discount call with the item type and
 * id.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.DiscountRequestModel;
import com.defence.zone.R;

public final class GoogleDriveDiscountClickListener implements View.OnClickListener {
   public final GoogleDriveCourseActivity activity;
   public final int itemType;
   public final int itemId;

   public GoogleDriveDiscountClickListener(final GoogleDriveCourseActivity activity, int itemId) {
      this.activity = activity;
      // The item type is always 6 here; callers supply only the item id.
      this.itemType = 6;
      this.itemId = itemId;
   }

   @Override
   public final void onClick(View view) {
      if (this.activity.couponEditText.getText().toString().trim().isEmpty()) {
         Toast.makeText(this.activity.activity, this.activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
      } else {
         // The blank check trims the text, but the request carries the untrimmed text, so spaces
         // around a code reach the discount call.
         this.activity.paymentViewModel.discount(this.activity.activity, new DiscountRequestModel(this.activity.couponEditText.getText().toString(), "", String.valueOf(this.itemType), String.valueOf(this.itemId)));
      }
   }
}
