// Stand-in for a collection helper (generated name s_2): F finds the first element that matches the
// predicate; d() on the result gives it, or null when none matches.
package kd;

import java.util.function.Predicate;

public final class s_2<T> {
    private final T found;

    private s_2(T found) {
        this.found = found;
    }

    public static <T> s_2<T> F(Iterable<T> items, Predicate<? super T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return new s_2<>(item);
            }
        }
        return new s_2<>(null);
    }

    /** The element found, or null. */
    public T d() {
        return found;
    }
}
