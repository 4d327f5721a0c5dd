package strings;

import java.util.Locale;

/** Null-safe text checks. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether text contains part; a null text contains nothing. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        if (ignoreCase) {
            return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
        }
        return text.contains(part);
    }
}
