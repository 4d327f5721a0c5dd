/*
 * Handles two clicks on OpeningActivity by kind: 0 starts OTPSignInActivity for sign-up, and any
 * other value opens a fixed external link through the activity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;

import java.util.Objects;

public final class OpeningActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final OpeningActivity activity;

    @Override
    public final void onClick(View view) {
        OpeningActivity openingActivity;
        switch (this.kind) {
            case 0: {
                openingActivity = this.activity;
                int n = OpeningActivity.initMarker;
                Objects.requireNonNull(((Object)openingActivity));
                Intent intent = new Intent(((Context)openingActivity), OTPSignInActivity.class);
                // The value "SignUpActivity" under the "activity" key is what separates this
                // launch from the one in SignInActivityClickListener, which sends "SignInActivity"
                // under the same key.
                intent.putExtra("activity", "SignUpActivity");
                openingActivity.startActivity(intent);
                break;
            }
            // Every kind other than 0 falls here, including negative values.
            default: {
                openingActivity = this.activity;
                int n2 = OpeningActivity.initMarker;
                openingActivity.openLink("https://wa.me/910000000000");
            }
        }
    }

    public OpeningActivityClickListener(OpeningActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
