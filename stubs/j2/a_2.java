// Stand-in for Kotlin's Intrinsics (generated name a_2): hands on to kotlin.jvm.internal.Intrinsics;
// o, p and q are the plain e-mail, non-blank and phone checks of the sign-up form.
package j2;

import android.util.Patterns;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    /** areEqual */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void w(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** True when text is a valid e-mail address. */
    public static boolean o(String text) {
        return text != null && !text.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** True when text is not blank. */
    public static boolean p(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** True when text is a 10-digit phone number. */
    public static boolean q(String text) {
        return text != null && text.matches("\\d{10}");
    }
}
