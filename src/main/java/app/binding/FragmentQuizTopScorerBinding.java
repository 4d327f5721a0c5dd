package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_quiz_top_scorer: the quiz heading and the list of top scorers. */
public final class FragmentQuizTopScorerBinding {
    public final LinearLayout root;
    public final TextView quizHeading;
    public final RecyclerView topScorers;

    public FragmentQuizTopScorerBinding(LinearLayout root, TextView quizHeading, RecyclerView topScorers) {
        this.root = root;
        this.quizHeading = quizHeading;
        this.topScorers = topScorers;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
