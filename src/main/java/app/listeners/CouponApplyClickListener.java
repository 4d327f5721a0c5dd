/*
 * Submits a typed coupon for a discount from one of six purchase screens, with the mode choosing
 * which activity class the host is cast to. Each branch follows the same two steps: blank input
 * shows the coupon alert toast, and anything else builds a DiscountRequestModel and hands it to
 * that activity's discountViewModel. The branches differ only in where the activity keeps its
 * coupon field, either in couponBinding or as couponEditText. They also differ in the context they
 * pass, either activityContext or the activity itself. The course id and item type come from the
 * listener, not from the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.DiscountRequestModel;
import com.defence.zone.R;

public final class CouponApplyClickListener implements
        View.OnClickListener {
    /**
     * Declared as CheckoutActivity but cast in onClick to the class the mode names. A mode that
     * does not match the host's real class throws ClassCastException when the button is clicked.
     */
    public final CheckoutActivity host;
    public final int mode;
    public final int courseId;
    public final int itemType;

    /**
     * Arguments come in the order host, courseId, itemType, mode. Both ids are fixed here, so a
     * listener must be rebuilt if the course changes.
     */
    public CouponApplyClickListener(CheckoutActivity host, int courseId, int itemType, int mode) {
        this.mode = mode;
        this.host = host;
        this.courseId = courseId;
        this.itemType = itemType;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.host;
                int i = this.courseId;
                int i2 = this.itemType;
                // The check trims, so blank or all-space input only shows the alert. The request,
                // however, carries the text exactly as typed, surrounding spaces included.
                if (categorizedCourseActivity.couponBinding.couponEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(categorizedCourseActivity.activityContext, categorizedCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the coupon text, an empty user id, then the item type and
                    // the course id as decimal strings (itemType 1 and courseId 42 give "1", "42").
                    categorizedCourseActivity.discountViewModel.discount(categorizedCourseActivity.activityContext, new DiscountRequestModel(categorizedCourseActivity.couponBinding.couponEditText.getText().toString(), "", String.valueOf(i2), String.valueOf(i)));
                }
                return;
            case 1:
                // Same flow as mode 0. This activity also keeps its field in couponBinding and
                // passes activityContext as the context.
                CourseActivity courseActivity = (CourseActivity) this.host;
                int i3 = this.courseId;
                int i4 = this.itemType;
                if (courseActivity.couponBinding.couponEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(courseActivity.activityContext, courseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    courseActivity.discountViewModel.discount(courseActivity.activityContext, new DiscountRequestModel(courseActivity.couponBinding.couponEditText.getText().toString(), "", String.valueOf(i4), String.valueOf(i3)));
                }
                return;
            case 2:
                // This host exposes couponEditText directly and passes itself as the context for
                // both the toast and the discount call.
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.host;
                int i5 = this.courseId;
                int i6 = this.itemType;
                if (offlineCenterCoursesActivity.couponEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(offlineCenterCoursesActivity, offlineCenterCoursesActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    offlineCenterCoursesActivity.discountViewModel.discount(offlineCenterCoursesActivity, new DiscountRequestModel(offlineCenterCoursesActivity.couponEditText.getText().toString(), "", String.valueOf(i6), String.valueOf(i5)));
                }
                return;
            case 3:
                // Same handling as mode 2: the field is read directly and the activity is its own
                // context.
                PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) this.host;
                int i7 = this.courseId;
                int i8 = this.itemType;
                if (pDFDynamicCategoryActivity.couponEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(pDFDynamicCategoryActivity, pDFDynamicCategoryActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    pDFDynamicCategoryActivity.discountViewModel.discount(pDFDynamicCategoryActivity, new DiscountRequestModel(pDFDynamicCategoryActivity.couponEditText.getText().toString(), "", String.valueOf(i8), String.valueOf(i7)));
                }
                return;
            case 4:
                // The field is read directly, but the context passed is activityContext, as in
                // modes 0 and 1.
                StoreActivity storeActivity = (StoreActivity) this.host;
                int i9 = this.courseId;
                int i10 = this.itemType;
                if (storeActivity.couponEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(storeActivity.activityContext, storeActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    storeActivity.discountViewModel.discount(storeActivity.activityContext, new DiscountRequestModel(storeActivity.couponEditText.getText().toString(), "", String.valueOf(i10), String.valueOf(i9)));
                }
                return;
            default:
                // Every mode above 4 lands here and is treated as a StudyMaterialActivity host.
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.host;
                int i11 = this.courseId;
                int i12 = this.itemType;
                if (studyMaterialActivity.couponBinding.couponEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(studyMaterialActivity.activityContext, studyMaterialActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    studyMaterialActivity.discountViewModel.discount(studyMaterialActivity.activityContext, new DiscountRequestModel(studyMaterialActivity.couponBinding.couponEditText.getText().toString(), "", String.valueOf(i12), String.valueOf(i11)));
                }
                return;
        }
    }
}
