package app.callback;

import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.OfflineCenterModel;

import java.util.List;

/**
 * View interface for offline centers and their courses.
 */
public interface OfflineCenterView extends BaseView {

    /**
     * Show the list of all offline centers.
     * 
     * @param list List of OfflineCenterModel
     */
    public void showOfflineCenters(List<OfflineCenterModel> list);

    /**
     * Show a specific offline center course.
     * 
     * @param model OfflineCenterCourseModel containing course details
     */
    public void showOfflineCourse(OfflineCenterCourseModel model);

    /** Show the list of offline center courses. */
    public void showOfflineCourses(List<OfflineCenterCourseModel> list);

    
}
