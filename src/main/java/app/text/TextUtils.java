package app.text;

/** Null-safe string helpers. */
public final class TextUtils {
    private TextUtils() {
    }

    /** text with every occurrence of target replaced, e.g. ("EMI - 499", "EMI - ", "") gives "499". */
    public static String replace(String text, String target, String replacement) {
        return text == null ? null : text.replace(target, replacement);
    }

    /** Whether both texts are the same, ignoring case; two nulls match. */
    public static boolean matches(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }
}
