package app.listeners;

/**
 * Both outcomes are only logged; a failed install does not stop anything here.
 */
public final class SecurityProviderInstallCallback implements yb.a_2.a_3 {
    @Override
    public final void a(int errorCode) {
        do_.a_2.b("New security provider install failed.%s", Integer.valueOf(errorCode));
    }

    @Override
    public final void b() {
        do_.a_2.b("New security provider installed.");
    }
}
