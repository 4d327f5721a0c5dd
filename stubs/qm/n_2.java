// Stand-in for Kotlin's kotlin.text char-sequence helpers (generated name n_2): hands on to StringsKt.
package qm;

import java.util.List;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** contains */
    public static boolean M0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split on any of the delimiters, no limit */
    public static List<String> e1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
