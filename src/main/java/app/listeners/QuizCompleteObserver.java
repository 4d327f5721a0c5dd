package app.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.QuizFragment;
import app.ui.TeacherCourseFragment;

/**
 * Watches a list screen's data (kind): 2 the Google-Drive courses of a teacher's page, which fill
 * its tabs; 3 whether a quiz is over, which hides its questions.
 */
public final class QuizCompleteObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public QuizCompleteObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2) {
            TeacherCourseFragment fragment = (TeacherCourseFragment) target;
            fragment.refreshLayout.setRefreshing(false);
            if (value != null) {
                fragment.pager.setAdapter(new TeacherCoursePages(fragment.getChildFragmentManager(), (List<?>) value));
            }
        } else if (Boolean.TRUE.equals(value)) {
            ((QuizFragment) target).setQuizViewsVisible(false);
        }
    }
}
