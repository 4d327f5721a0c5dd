// Stand-in for Kotlin's collection helpers (generated name p_2): Q0 copies a collection into a new
// ArrayList; hands on to CollectionsKt.toMutableList.
package wl;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static <T> List<T> Q0(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
