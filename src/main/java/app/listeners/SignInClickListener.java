/*
 * Handles two taps on the sign-in screen by mode: 0 runs the screen's sign-in handler, and any
 * other value opens a fixed external link through AppUtils with the screen as context.
 */
package app.listeners;

import com.appx.core.activity.SignInActivity;

import java.util.Objects;

import app.util.AppUtils;

/**
 * A {@code View.OnClickListener} binding the target activity ({@code SignInActivity}) and an
 * integer mode describing which action to perform.
 */
public final class SignInClickListener implements android.view.View.OnClickListener {
    public final SignInActivity activity;
    /**
     * Only 0 is distinguished, so every nonzero mode opens the link.
     */
    public final int mode;


    public SignInClickListener(final SignInActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(final android.view.View view) {
        switch (mode) {
            case 0x0: {
                final SignInActivity signInActivity = activity;
                ;signInActivity.onSignInClicked();
                return;
            }
            default: {
                final SignInActivity signInActivity = activity;
                Objects.requireNonNull(signInActivity);
                AppUtils.openLink("https://t.me/sample_channel", signInActivity);
            }
        }
    }
}
