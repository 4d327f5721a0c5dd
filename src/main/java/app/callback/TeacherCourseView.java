package app.callback;

import com.appx.core.model.TeacherPaidCourseModel;

/**
 * Contract for the teacher course detail screen.
 */
public interface TeacherCourseView extends BaseView {

    /** Show the teacher course data on the screen. */
    void showTeacherCourse(TeacherPaidCourseModel course);

    /** Show the teacher course list. */
    void showTeacherList();

    /** Hide the teacher course list. */
    void hideTeacherList();

    /** Show the teacher course details panel. */
    void showTeacherDetails();

    /** Hide the teacher course details panel. */
    void hideTeacherDetails();
}
