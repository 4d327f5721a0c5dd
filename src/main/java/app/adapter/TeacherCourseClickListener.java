/*
 * Handles a click on a teacher's course. A paid course is opened at once by its ID and test series
 * ID. Any other course is logged, stored as the selected course in the owner's view model, and
 * then purchase options are shown.
 */
package app.adapter;

import android.view.View;

import app.logging.Logger;

import com.appx.core.model.TeacherPaidCourseModel;

public final class TeacherCourseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseModel model;
    public final TeacherCourseOwner owner;

    public TeacherCourseClickListener(TeacherCourseOwner teacherCourseOwner, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = teacherCourseOwner;
        this.model = teacherPaidCourseModel;
    }

    @Override
    public final void onClick(View view) {
        String str = "1";
        // Comparing String.valueOf with "1" counts the course as paid only when the flag's text is
        // exactly "1", whatever type getIsPaid returns.
        if (str.equals(String.valueOf(this.model.getIsPaid()))) {
            this.owner.listener.openCourse(this.model.getId(), this.model.getTestSeriesId());
            return;
        }
        Logger.log(this.model.toString());
        this.owner.viewModel.setSelectedCourse(this.model);
        this.owner.listener.showPurchaseOptions();
    }
}
