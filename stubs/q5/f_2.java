// Stand-in for Kotlin's stdlib helpers (generated name f_2): closing a cursor after a use block,
// and lazy values; hands on to kotlin.io.CloseableKt and kotlin.LazyKt.
package q5;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;

public final class f_2 {
    private f_2() {
    }

    /** closeFinally: closes closeable, keeping cause as the error when there is one. */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** lazy: the initializer runs once, on the first getValue(). */
    public static vl.i_2<Object> p(im.a_2 initializer) {
        Lazy<Object> lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }
}
