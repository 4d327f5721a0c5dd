package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

/**
 * View interface for the course search screen.
 */
public interface CourseSearchView extends BaseView {

    /**
     * Display a set of courses for the given query.
     *
     * @param courses matching courses
     * @param query   the search query that produced these results
     */
    void showSearchResults(List<? extends CourseModel> courses, String query);

    /**
     * Display a hint / message.
     *
     * @param title   heading
     * @param message detail message
     */
    void showSearchHint(String title, String message);
}
