/*
 * Opens external pages from the sign-in screen. Code 0 builds a profile link from the activity and
 * opens it, falling back to a fixed web link on any exception. Any other code opens another fixed
 * link.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.SignInActivity;

import java.util.Objects;

import app.util.AppUtils;

public final class SignInClickListener3 implements View.OnClickListener {

    // Selects which click behaviour runs.
    public final int action;
    public final SignInActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final SignInActivity activity = this.activity;
                Objects.requireNonNull(activity);
                // An exception from building or opening the preferred link is caught, and the
                // fallback link opens instead.
                try {
                    String facebookUrl = AppUtils.getFacebookUrl(activity);
                    AppUtils.openUrl(activity, facebookUrl);
                } catch (Exception e) {
                    // Falls back to the web profile when the preferred link can't be built.
                    AppUtils.openUrl(activity, "https://m.facebook.com/profile.php?id=100000000000000");
                    // The trace is printed after the fallback link has been opened.
                    e.printStackTrace();
                }
                return;
            }
            default: {
                final SignInActivity signInActivity = this.activity;
                Objects.requireNonNull(signInActivity);
                AppUtils.openUrl(signInActivity, "");
                return;
            }
        }
    }

    public SignInClickListener3(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
