/*
 * Compares matched questions for list diffing: a checks full equality through equals, and b
 * matches items by question id alone.
 */
package app.adapter;

import com.appx.core.model.MatchedQuestion;

import java.util.Objects;

public final class MatchedQuestionDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Objects.equals((MatchedQuestion) oldItem, (MatchedQuestion) newItem);
    }

    @Override
    public final boolean b(
            Object oldItem, Object newItem) {
        MatchedQuestion oldQuestion = (MatchedQuestion) oldItem;
        MatchedQuestion newQuestion = (MatchedQuestion) newItem;
        // Two questions with the same id count as the same item even if other fields differ.
        return Objects.equals(oldQuestion.getQuestionId(), newQuestion.getQuestionId());
    }
}
