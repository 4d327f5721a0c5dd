/*
 * Logs through Timber whether installing a new security provider failed, with the error code
 * passed to a, or succeeded, as reported through b.
 */
package app.listeners;

import timber.log.Timber;

public final class SecurityProviderInstallCallback implements yb.a_2.a_3 {
    @Override
    public final void a(int errorCode) {
        Timber.d("New security provider install failed.%s", Integer.valueOf(errorCode));
    }

    @Override
    public final void b() {
        Timber.d("New security provider installed.");
    }
}
