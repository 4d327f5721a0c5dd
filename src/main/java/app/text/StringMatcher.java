package app.text;

import java.util.Objects;

/** Null-safe string comparison. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean isEqualTo(String text, String other) {
        return Objects.equals(text, other);
    }
}
