package app.listeners;

import androidx.lifecycle.Observer;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.QuizQuestionsModel;

import app.ui.QuizFragment;
import app.ui.TeacherCourseFragment;

/**
 * Watches one item of a screen (kind): 1 the category of a teacher's Google-Drive page, whose name
 * becomes the title; 2 a quiz's current question, which is shown.
 */
public final class CurrentQuestionObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public CurrentQuestionObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        if (kind == 1) {
            TeacherCourseFragment fragment = (TeacherCourseFragment) target;
            if (fragment.getActivity() != null) {
                fragment.getActivity().setTitle(((CourseCategoryItem) value).getExamCategory());
            }
        } else {
            // bindQuestion finds the question's place from the fragment's currentQuestion.
            QuizFragment quiz = (QuizFragment) target;
            quiz.currentQuestion = (QuizQuestionsModel) value;
            quiz.bindQuestion(quiz.currentQuestion);
        }
    }
}
