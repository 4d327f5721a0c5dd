// Stand-in for Timber's Timber (generated name a_2): b logs a debug message (formatted with the
// arguments, when there are any); hands on to the real Timber.
package do_;

import timber.log.Timber;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message, Object... args) {
        Timber.d(message, args);
    }
}
