package app.callback;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * Contract for the paid course detail screen.
 */
public interface PaidCourseView extends BaseView {

    /**
     * Called when the paid course detail is loaded.
     *
     * @param paidCourse the loaded paid course detail model
     */
    void showPaidCourse(TeacherPaidCourseModel paidCourse);

    /**
     * Called when the paid course list is loaded.
     *
     * @param paidCourseList list of paid course models
     */
    void showPaidCourses(List<TeacherPaidCourseModel> paidCourseList);

    /**
     * Hides the paid course elements.
     */
    void hidePaidCourses();
}
