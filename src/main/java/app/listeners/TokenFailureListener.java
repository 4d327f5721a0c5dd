/*
 * Logs the exception from a failed token request; one shared, stateless instance serves every
 * caller.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.Logger;

public final class TokenFailureListener implements OnFailureListener {
    public static final TokenFailureListener instance = new TokenFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        Logger.debug("Token Generation Error :" + exc.toString());
    }
}
