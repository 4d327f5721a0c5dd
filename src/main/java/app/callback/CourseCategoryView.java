package app.callback;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

/**
 * View interface for course categories.
 */
public interface CourseCategoryView extends BaseView {

    /**
     * Called when the course-category list is loaded and ready to render.
     *
     * @param list list of course category items to display.
     */
    void showCourseCategories(List<CourseCategoryItem> list);

    /**
     * Called when no course categories are available.
     */
    void showEmptyCourses();
}
