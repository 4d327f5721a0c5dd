// Stand-in for Kotlin's TypeIntrinsics (generated name u_2): a(list) gives the list as a mutable
// List; hands on to kotlin.jvm.internal.TypeIntrinsics.
package jm;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public final class u_2 {
    private u_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> a(Object list) {
        return (List<T>) TypeIntrinsics.asMutableList(list);
    }
}
