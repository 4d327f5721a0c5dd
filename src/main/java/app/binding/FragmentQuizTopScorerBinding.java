package app.binding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import providers.DependencyProvider;
import sync.RecaptchaRepository;
import sync.RecaptchaSession;

/**
 * The views of fragment_quiz_top_scorer: the quiz heading and the list of top scorers. Built from three
 * providers instead, it provides the sync service's work scheduler (app.binding.ServiceProviders).
 */
public final class FragmentQuizTopScorerBinding implements DependencyProvider {
    public final LinearLayout root;
    public final TextView quizHeading;
    public final RecyclerView topScorers;
    private DependencyProvider sessionProvider;
    private DependencyProvider storeProvider;
    private DependencyProvider contextProvider;

    public FragmentQuizTopScorerBinding(LinearLayout root, TextView quizHeading, RecyclerView topScorers) {
        this.root = root;
        this.quizHeading = quizHeading;
        this.topScorers = topScorers;
    }

    public FragmentQuizTopScorerBinding(DependencyProvider sessionProvider, DependencyProvider storeProvider,
            DependencyProvider contextProvider, int variant) {
        this(null, null, null);
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new RecaptchaRepository((Context) contextProvider.get(), (o7.u_2) storeProvider.get(),
                (RecaptchaSession) sessionProvider.get());
    }

    public LinearLayout getRoot() {
        return root;
    }
}
