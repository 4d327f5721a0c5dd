/*
 * Stands apart from BaseView: it only receives the current question, the whole question list and a
 * count.
 */
package app.callback;

import com.appx.core.model.TestQuestionModel;

import java.util.List;

/**
 * Callback for test question rendering.
 */
public interface TestQuestionView {

    void showQuestion(TestQuestionModel questionModel,
                     List<TestQuestionModel> questionList,
                     int questionCount);


}
