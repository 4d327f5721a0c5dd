package app.adapter;

import android.app.Activity;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;

import java.util.List;

import app.callback.BaseView;
import app.callback.DynamicLinkView;

/**
 * Course cards of the alternate ("Exampur") home style. items is the list shown, which the host
 * hands in and pages itself (null entries are loading rows).
 */
public class ExampurCourseAdapter extends CourseAdapter {
    public final List<CourseModel> items;

    protected ExampurCourseAdapter(Activity activity, BaseView view, DynamicLinkView dynamicLinkView, List<CourseModel> items) {
        super(activity, view, items, dynamicLinkView, false, true);
        this.items = items;
    }

    /**
     * The courses of a category (all featured ones for an empty category), shown in the host's
     * list shownCourses, which starts empty.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ExampurCourseAdapter(ExampurStyleCourseActivity activity, BaseView view, List<CourseModel> courses, String category, DynamicLinkView dynamicLinkView, List shownCourses) {
        this(activity, view, dynamicLinkView, (List<CourseModel>) shownCourses);
        for (CourseModel course : courses) {
            boolean inCategory = category == null || category.isEmpty()
                    ? "1".equals(course.getIsFeatured())
                    : category.equalsIgnoreCase(course.getExamCategory());
            if (inCategory) {
                items.add(course);
            }
        }
    }
}
