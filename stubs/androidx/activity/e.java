// Stand-in for a small library helper class (generated name e) of shared one-line helpers:
// dropping a stored preference and ending a log message with an error's message.
package androidx.activity;

import android.content.SharedPreferences;

public final class e {
    private e() {
    }

    /** Drops key from preferences. */
    public static void m(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** builder's text followed by the error's message. */
    public static String i(Throwable throwable, StringBuilder builder) {
        return builder.append(throwable.getMessage()).toString();
    }

    /** builder's text followed by the error's message. */
    public static String s(Throwable throwable, StringBuilder builder) {
        return builder.append(throwable.getMessage()).toString();
    }
}
