package app.callback;

import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;

import java.util.List;

/**
 * Renders the test paper.
 */
public interface TestPaperView extends BaseView {

    /**
     * Renders the test paper and its lists.
     * @param model The test paper model to populate the screen
     * @param questionList first list of question solution models
     * @param solutionList second list of question solution models
     */
    void showTestPaper(TestPaperModel model,
                       List<TestQuestionSolutionModel> questionList,
                       List<TestQuestionSolutionModel> solutionList);

    /**
     * Handles the submit action.
     */
    void onSubmit();

    /**
     * Closes the current screen.
     */
    void close();
}
