package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.defence.zone.R;

import app.view.ViewFinder;

/** The views of recycler_item_loading: the spinner row at the end of a list that is still loading. */
public final class LoadingItemBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;

    public LoadingItemBinding(FrameLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public static LoadingItemBinding bind(View view) {
        ProgressBar progressBar = ViewFinder.findChildViewById(view, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.progress_bar));
        }
        return new LoadingItemBinding((FrameLayout) view, progressBar);
    }
}
