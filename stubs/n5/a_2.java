// Stand-in for Kotlin's compareValues (generated name a_2): compares two values, null first;
// hands on to kotlin.comparisons.ComparisonsKt.
package n5;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {
    }

    public static <T extends Comparable<?>> int m(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
