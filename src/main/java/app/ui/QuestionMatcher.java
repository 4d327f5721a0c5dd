/*
 * Kotlin predicate that checks whether a solution belongs to a given question. invoke casts its
 * argument to a solution model and returns true when the solution's id equals the question's id,
 * using Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.ui;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionMatcher extends jm.j_2 implements Function1<Object, Object> {
    public final TestQuestionModel question;

    public QuestionMatcher(TestQuestionModel questionModel) {
        super(1);
        this.question = questionModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TestQuestionSolutionModel input = (TestQuestionSolutionModel) obj;
        String id = input.getId();
        return Intrinsics.areEqual(id, this.question.getQuestionId());
    }
}
