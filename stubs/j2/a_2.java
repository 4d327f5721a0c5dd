// Stand-in for Kotlin's Intrinsics (generated name a_2): hands on to kotlin.jvm.internal.Intrinsics;
// still called only from the purchase checks, which are left as they are.
package j2;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    /** areEqual */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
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
}
