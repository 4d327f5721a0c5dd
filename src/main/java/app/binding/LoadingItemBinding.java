package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.defence.zone.R;

import app.config.ConfigStore;
import app.view.ViewFinder;
import providers.DependencyProvider;
import sync.RecaptchaSession;

/**
 * The views of recycler_item_loading: the spinner row at the end of a list that is still loading. Built
 * from two providers instead, it provides the work scheduler's settings (app.binding.ServiceProviders).
 */
public final class LoadingItemBinding implements DependencyProvider {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    private DependencyProvider contextProvider;
    private DependencyProvider configProvider;

    public LoadingItemBinding(FrameLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public LoadingItemBinding(DependencyProvider contextProvider, DependencyProvider configProvider) {
        this((FrameLayout) null, null);
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return new RecaptchaSession((Context) contextProvider.get(), (ConfigStore) configProvider.get());
    }

    public static LoadingItemBinding bind(View view) {
        ProgressBar progressBar = ViewFinder.findChildViewById(view, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.progress_bar));
        }
        return new LoadingItemBinding((FrameLayout) view, progressBar);
    }
}
