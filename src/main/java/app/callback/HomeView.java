package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

/** A home screen: shows the stored sliders, and the featured courses where it has room for them. */
public interface HomeView extends BaseView {

    /** The sliders stored under SLIDER_LIST have changed. */
    void loadSliders();

    /** Featured normal courses arrived; a home without that section ignores them. */
    default void showFeaturedNormalCourses(List<CourseModel> courses) {
    }

    /** Featured folder courses arrived; a home without that section ignores them. */
    default void showFeaturedFolderCourses(List<CourseModel> courses) {
    }
}
