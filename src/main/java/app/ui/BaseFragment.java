package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.SessionManager;

/** Base of the app's list and detail fragments: the preferences and the signed-in user. */
public class BaseFragment extends CheckoutFragment {
    public SharedPreferences sharedPreferences;
    /** The signed-in user. */
    public AppConfig userSession;
    public SessionManager userPrefs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sharedPreferences = AppUtils.getPreferences(context);
        userSession = new AppConfig(context);
        userPrefs = new SessionManager(context);
    }

    /** The load has ended: its progress closes and the screen's own empty state appears. */
    @Override
    public void showEmptyState() {
        hideProgress();
        onEmptyState();
    }

    /** Shows the screen's empty state; a screen without one keeps what it shows. */
    public void onEmptyState() {
    }

    /** A load has started: the progress is shown until it ends. */
    public void showLoadingState() {
        showProgress();
    }

    /** The context the fragment is attached to (null once detached). */
    public Context getBaseContext() {
        return context;
    }

    /** The same attached context, under the name the list screens use. */
    public Context getFragmentContext() {
        return context;
    }

    /** The session has expired: the host screen signs the user out. */
    public void logout() {
        if (host != null) {
            host.logout();
        }
    }
}
