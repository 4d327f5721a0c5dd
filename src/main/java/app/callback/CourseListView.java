package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

/**
 * View interface for the course listing screen.
 */
public interface CourseListView extends BaseView {

    /**
     * Render the list of courses.
     *
     * @param courses list of courses
     */
    void showCourseList(List<? extends CourseModel> courses);
}
