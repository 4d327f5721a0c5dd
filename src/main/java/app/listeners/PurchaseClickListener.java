package app.listeners;

import android.view.View;

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.model.PurchasedCourseModel;

/** Pay on a bought course's extension sheet (My purchases): the extension order is created and paid. */
public final class PurchaseClickListener implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int courseId;
    public final String courseName;
    public final PurchasedCourseModel course;

    public PurchaseClickListener(MyPurchaseActivity activity, int courseId, String courseName, PurchasedCourseModel course) {
        this.activity = activity;
        this.courseId = courseId;
        this.courseName = courseName;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheet.dismiss();
        activity.paymentViewModel.startExtendedOrder(activity, courseId, courseName, course.getExtendedValidityPrice());
    }
}
