package app.widget;

import android.view.View;
import android.widget.ProgressBar;

import com.defence.zone.R;

import app.view.ViewFinder;

/** Binding of the loading row (item_loading): a progress bar shown while the next page loads. */
public final class SliderHolder {
    public final View rootView;
    public final ProgressBar progressBar;

    private SliderHolder(View rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public static SliderHolder bind(View view) {
        ProgressBar progressBar = ViewFinder.findChildViewById(view, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_bar)));
        }
        return new SliderHolder(view, progressBar);
    }
}
