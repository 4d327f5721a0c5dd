/*
 * Handles two sign-in screen buttons chosen by kind. Kind 0 asks the activity's configuration for
 * social links and opens them only when the callback delivers them; any other kind opens a fixed
 * chat link through AppUtils.openUrl.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.SignInActivity;

import app.util.AppUtils;

public final class SignInClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SignInActivity activity;

    public SignInClickListener2(SignInActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SignInActivity signInActivity = this.activity;
                signInActivity.configuration.getSocialLinks(links -> AppUtils.openSocialLinks(signInActivity, links));
                break;
            }
            default: {
                SignInActivity signInActivity2 = this.activity;
                AppUtils.openUrl(signInActivity2, "https://wa.me/910000000000");
                break;
            }
        }
    }
}
