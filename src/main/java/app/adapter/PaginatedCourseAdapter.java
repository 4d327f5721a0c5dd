package app.adapter;

import android.app.Activity;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.callback.BaseView;
import app.callback.DynamicLinkView;

/**
 * Course cards shown a page (10) at a time in the host's list shownCourses: the host adds the
 * first page and a loading row when the user reaches the end; addItem then replaces the loading
 * row with the next page.
 */
public final class PaginatedCourseAdapter extends ExampurCourseAdapter {
    private static final int PAGE_SIZE = 10;
    /** All the courses, when known; the host pages them in itself otherwise. */
    private final List<CourseModel> allCourses;

    public PaginatedCourseAdapter(Activity activity, BaseView view, DynamicLinkView dynamicLinkView, List<CourseModel> shownCourses) {
        super(activity, view, dynamicLinkView, shownCourses);
        this.allCourses = null;
        shownCourses.clear();
    }

    /** All of courses are shown. */
    public PaginatedCourseAdapter(Activity activity, BaseView view, DynamicLinkView dynamicLinkView, List<CourseModel> courses, List<CourseModel> shownCourses) {
        super(activity, view, dynamicLinkView, shownCourses);
        this.allCourses = courses;
        shownCourses.clear();
        shownCourses.addAll(courses);
    }

    /** Replaces a trailing loading row with the next page of the courses. */
    public void addItem() {
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
        if (allCourses != null && items.size() < allCourses.size()) {
            addItems(allCourses.subList(items.size(), Math.min(items.size() + PAGE_SIZE, allCourses.size())));
        }
    }
}
