package app.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.Gson;

import app.util.AppUtils;

/**
 * Buttons of a course's detail page (kind): 0 enrolls the user in the free course, 1 closes the
 * add-ons sheet and goes on to pay with the add-ons picked.
 */
public final class CourseActionListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final CourseModel course;
    public final int kind;

    public CourseActionListener(VideoCourseDetailFragment fragment, CourseModel course, int kind) {
        this.fragment = fragment;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            AppUtils.savePurchaseNotification(fragment.requireActivity(), new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), PurchaseType.Course));
            fragment.showMessage(course.getId(), Boolean.FALSE);
        } else {
            fragment.upSellDialog.dismiss();
            // The payment reads the picked add-ons from this key.
            AppUtils.getPreferences(fragment.requireContext()).edit()
                    .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.getUpSellSelectedItems())).apply();
            fragment.startPurchaseFlow();
        }
    }
}
