/*
 * Handles a tap on a paid-course row: it logs the model's string form, passes the model to the
 * adapter's listener, then asks the adapter's presenter to refresh the paid-course list.
 */
package app.adapter;

import com.appx.core.model.TeacherPaidCourseModel;

public final class PaidCourseClickListener implements android.view.View.OnClickListener {
    public final PaidCourseAdapter host;
    public final TeacherPaidCourseModel model;

    public PaidCourseClickListener(PaidCourseAdapter h, TeacherPaidCourseModel m) {
        host = h;
        model = m;
    }

    @Override
    public final void onClick(android.view.View v) {
        app.logging.Logger.log(model.toString());
        host.listener.onPaidCourseSelected(model);
        host.presenter.refreshPaidCourses();
    }
}
