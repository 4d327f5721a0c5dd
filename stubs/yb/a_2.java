// Stand-in for Play services' ProviderInstaller (generated name a_2); a_3 stands for its
// ProviderInstallListener: a when the install failed (with the error code), b when it succeeded.
package yb;

public final class a_2 {
    private a_2() {
    }

    /** Play services would bring the security provider up to date in the background; there is none to update here, so the listener hears success. */
    public static void installIfNeededAsync(android.content.Context context, a_3 listener) {
        listener.b();
    }

    public interface a_3 {
        void a(int errorCode);

        void b();
    }
}
