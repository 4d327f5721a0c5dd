package app.callback;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTitleModel;

import java.util.List;

/**
 * View interface for the Quiz module.
 */
public interface QuizView extends BaseView {

    /**
     * It accepts lists of any QuizTitleModel subtype, and showQuizTitleList below has the same
     * parameter type.
     */
    void showQuizTitles(List<? extends QuizTitleModel> list);

    void showQuizzes(List<? extends QuizExam> list);

    void showQuizTitle(QuizTitleModel model);

    void hideQuizTitle(QuizTitleModel model);

    void showQuizTitleList(List<? extends QuizTitleModel> quizTitle);

    /** The quiz picked in a list, before it opens; a screen that keeps the pick overrides this. */
    default void setSelectedQuiz(QuizTitleModel model) {
    }

    /** A quiz in a list was tapped; a screen that reacts beyond opening it overrides this. */
    default void onQuizTitleClicked(QuizTitleModel model) {
    }
}
