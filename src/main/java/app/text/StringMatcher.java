package app.text;

/** Null-safe string comparison that ignores letter case ("VIDEO" matches "video"). */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean isEqualTo(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }
}
