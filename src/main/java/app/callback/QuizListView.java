package app.callback;

import com.appx.core.model.QuizTitleModel;

import java.util.List;

/**
 * View interface for the quiz listing screen.
 */
public interface QuizListView extends BaseView {

    /**
     * Show the list of quiz titles.
     *
     * @param quizTitleModel list of quiz title models to display
     */
    void showQuizTitles(List<? extends QuizTitleModel> quizTitleModel);
}
