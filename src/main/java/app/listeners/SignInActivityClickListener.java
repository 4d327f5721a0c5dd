/*
 * Handles three clicks on SignInActivity by kind: 0 opens OTPSignInActivity, 1 opens a fixed
 * profile page through AppUtils.openUrl, and any other value calls openUrl with a second fixed
 * string.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.SignInActivity;

import java.util.Objects;

import app.util.AppUtils;

public final class SignInActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final SignInActivity activity;

    @Override
    public final void onClick(View view) {
        SignInActivity signInActivity;
        switch (this.kind) {
            case 0: {
                signInActivity = this.activity;
                int n = SignInActivity.initMarker;
                // requireNonNull in each branch makes a null activity fail with
                // NullPointerException before it is used as a Context.
                Objects.requireNonNull(((Object)signInActivity));
                Intent intent = new Intent(((Context)signInActivity), OTPSignInActivity.class);
                // The value "SignInActivity" under the "activity" key separates this launch from
                // the OpeningActivity one, which sends "SignUpActivity" under the same key.
                intent.putExtra("activity", "SignInActivity");
                signInActivity.startActivity(intent);
                break;
            }
            case 1: {
                signInActivity = this.activity;
                int n2 = SignInActivity.initMarker;
                Objects.requireNonNull(((Object)signInActivity));
                AppUtils.openUrl(((Context)signInActivity), "https://www.instagram.com/example_profile/?hl=en");
                break;
            }
            // Every kind other than 0 and 1 falls here, including negative values.
            default: {
                signInActivity = this.activity;
                int n3 = SignInActivity.initMarker;
                Objects.requireNonNull(((Object)signInActivity));
                AppUtils.openUrl(((Context)signInActivity), "");
            }
        }
    }

    public SignInActivityClickListener(SignInActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
