package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

/**
 * View interface for the course listing screen.
 */
public interface CourseListingView extends BaseView {

    /**
     * Show the list of courses.
     *
     * @param courses list of course models to display
     */
    void showListedCourses(List<CourseModel> courses);

    /**
     * Show the live classes.
     */
    void showLiveClasses();

    /**
     * Show an empty state when no courses are available.
     */
    void showEmptyCourses();

    /**
     * Show filtered courses.
     *
     * @param filteredCourses list of filtered courses
     */
    void showFilteredCourses(List<CourseModel> filteredCourses);

    /**
     * Render a single course card in the UI.
     *
     * @param course the course model to render
     */
    void showCourseCard(CourseModel course);
}
