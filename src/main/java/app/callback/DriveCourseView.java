package app.callback;

import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

/**
 * The show and hide pair is separate from the list and single-course callbacks. Implementations
 * must supply all four plus the BaseView methods.
 */
public interface DriveCourseView extends BaseView {

    /**
     * Show the drive course UI components.
     */
    void showDriveCourses();

    /**
     * Display the list of Google Drive courses.
     *
     * @param courseList list of drive courses.
     */
    void showDriveCourseList(List<GoogleDriveCourseModel> courseList);

    /**
     * Show the selected course.
     *
     * @param courseModel the course to display.
     */
    void showDriveCourse(GoogleDriveCourseModel courseModel);

    /**
     * Hide the drive course UI components.
     */
    void hideDriveCourses();
}
