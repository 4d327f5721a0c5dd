/*
 * When a Google sign-out task completes, sets GOOGLE_SIGN_IN to false in the checkout screen's
 * preferences and logs the sign-out.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.logging.Logger;

public final class GoogleSignOutListener implements OnCompleteListener {
    public final CheckoutActivity owner;

    public GoogleSignOutListener(CheckoutActivity checkoutActivity) {
        this.owner = checkoutActivity;
    }

    @Override
    public final void onComplete(Task task) {
        this.owner.preferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
        Logger.log("Google SignOut Success:");
    }
}
