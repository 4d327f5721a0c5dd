package app.text;

/** Null-safe string helpers used on prices and form input. */
public final class StringHelper {
    private StringHelper() {
    }

    /** text with every occurrence of target replaced, e.g. ("EMI - 499", "EMI - ", "") gives "499". */
    public static String replace(String text, String target, String replacement) {
        return text == null ? null : text.replace(target, replacement);
    }

    /** Whether text contains part, ignoring case when asked. */
    public static boolean containsText(String text, String part, boolean ignoreCase) {
        if (text == null || part == null) return false;
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return text.trim();
    }
}
