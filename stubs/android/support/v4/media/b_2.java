// Stand-in for a small library helper class (generated name b_2) of shared one-line helpers: the
// trimmed length of an EditText's text, string building, and storing a preference.
package android.support.v4.media;

import android.content.SharedPreferences;
import android.widget.EditText;

public final class b_2 {
    private b_2() {
    }

    /** Length of the field's text without surrounding blanks. */
    public static int a(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    /** first followed by second. */
    public static String g(String first, String second) {
        return first + second;
    }

    /** A StringBuilder that starts with text. */
    public static StringBuilder m(String text) {
        return new StringBuilder(text);
    }

    /** Stores value under key. */
    public static void r(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
