package app.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.QuizFragment;
import app.ui.TeacherCourseFragment;

/**
 * Watches a list screen's data (kind): 2 the Google-Drive courses of a teacher's page, which fill
 * its tabs; 3 whether a quiz is over, which hides its questions
 * and, once its answers are scored, opens the overview.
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
            QuizFragment quiz = (QuizFragment) target;
            quiz.setQuizViewsVisible(false);
            // Once the scored attempt has come back, the overview follows.
            if (quiz.quizLiveViewModel.getSolution().getValue() != null) {
                quiz.onSolutionLoaded(quiz.quizLiveViewModel.getSolution().getValue());
            }
        }
    }
}
