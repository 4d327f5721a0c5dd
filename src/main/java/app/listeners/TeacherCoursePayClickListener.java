/*
 * Starts payment for one Google Drive course from TeacherDetailsActivity. A click dismisses the
 * bottom dialog and reads the course price. The payment view model's getTransactionPrice converts
 * that price, and the result goes to the course view model's payment call along with the stored
 * item id, course id and host activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.logging.Logger;

/** Click listener for a course's pay button in TeacherDetailsActivity. */
public final class TeacherCoursePayClickListener implements View.OnClickListener {

    public final TeacherDetailsActivity activity;
    public final int itemId;
    public final int courseType;
    public final String courseId;
    public final GoogleDriveCourseModel course;
    public final Activity hostActivity;

    public TeacherCoursePayClickListener(TeacherDetailsActivity activity, int itemId, String courseId, GoogleDriveCourseModel course, Activity hostActivity) {
        this.activity = activity;
        this.itemId = itemId;
        // This is a fixed value, not a constructor argument, so every payment call from this
        // listener sends course type 6.
        this.courseType = 6;
        this.courseId = courseId;
        this.course = course;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View view) {
        activity.bottomDialog.dismiss();
        CourseViewModel courseViewModel = activity.courseViewModel;
        // The payment call receives the activity's teacherActivity field, not the activity
        // instance this listener holds.
        TeacherDetailsActivity teacherActivity = activity.teacherActivity;
        PaymentViewModel paymentViewModel = activity.paymentViewModel;
        Logger.log("getCourseAmount :" + course.toString());
        String price;
        // Both branches set price from course.getPrice(). The discount only changes what gets
        // logged.
        if (activity.paymentViewModel.getDiscount() == null) {
            Logger.log("getCourseAmount : ok");
            price = course.getPrice();
        } else {
            Logger.log("getCourseAmount :" + activity.paymentViewModel.getDiscount().toString());
            price = course.getPrice();
        }
        // The converted price comes from getTransactionPrice, and the three trailing zeros are
        // passed unchanged.
        courseViewModel.callPaymentApi(
                teacherActivity,
                itemId,
                courseType,
                courseId,
                paymentViewModel.getTransactionPrice(price),
                hostActivity,
                0, 0, 0);
    }
}
