package app.ui;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;

import kotlin.jvm.functions.Function1;

/**
 * Matches a TestQuestionSolutionModel whose id equals the stored question's questionId.
 */
public final class QuestionMatcher extends jm.j_2 implements Function1<Object, Object> {
    public final TestQuestionModel question;

    public QuestionMatcher(TestQuestionModel questionModel) {
        super(1);
        this.question = questionModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TestQuestionSolutionModel or the cast throws.
        TestQuestionSolutionModel input = (TestQuestionSolutionModel) obj;
        String id = input.getId();
        return j2.a_2.d(id, this.question.getQuestionId());
    }
}
