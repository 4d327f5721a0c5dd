package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

/** The folder-course list: gets each page of courses and its size. */
public interface FolderCourseView extends BaseView {

    void onCoursesLoaded(List<CourseModel> courses, int count);

    /** Folder lists of other kinds, which this screen does not show. */
    default void onFolderListUnsupported(List<?> list) {
    }

    default void onSecondaryListUnsupported(List<?> list) {
    }

    default void onFolderCourseUnsupported(CourseModel folderCourse) {
    }

    /** Asked to try the load again after a failure. */
    void onRetryRequested();

    /** Told that a pull-to-refresh has finished. */
    void onRefreshRequested();
}
