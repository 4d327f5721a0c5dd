// Stand-in for Kotlin's kotlin.text string helpers (generated name j_2): hands on to StringsKt.
package qm;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** equals, null-safe, ignoring case (material types come as "VIDEO" or "video") */
    public static boolean E0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** replace every oldValue with newValue, case-sensitive */
    public static String I0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
