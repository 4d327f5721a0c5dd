/*
 * Adds course callbacks to BaseView: show or hide the details and footer, and bind one
 * CourseModel.
 */
package app.callback;

import com.appx.core.model.CourseModel;

public interface CourseView extends BaseView {

    void showCourseDetails();

    void showCourseItem(CourseModel data);

    void hideCourseDetails();

    void showCourseFooter();

    void hideCourseFooter();
}
