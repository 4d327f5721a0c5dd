package validation;

import android.util.Patterns;

/** Checks of what a user typed into a form. */
public final class InputValidator {
    private static final java.util.regex.Pattern PHONE = java.util.regex.Pattern.compile("^[6-9]\\d{9}$");

    private InputValidator() {
    }

    /** Some text that is not only blanks. */
    public static boolean isValidText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** A ten-digit Indian mobile number (starting 6 to 9). */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** Ten digits and nothing else, as the sign-up form takes a phone number. */
    public static boolean isTenDigitPhone(String text) {
        return text != null && text.matches("\\d{10}");
    }
}
