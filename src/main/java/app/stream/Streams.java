package app.stream;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The first element of a list that a one-argument test function accepts. */
public final class Streams {
    private Streams() {
    }

    /** The first element for which test answers true; empty when none does or the list is null. */
    public static <T> Found<T> findFirst(List<T> items, Function1<Object, Object> test) {
        if (items != null) {
            for (T item : items) {
                if (Boolean.TRUE.equals(test.invoke(item))) {
                    return new Found<>(item);
                }
            }
        }
        return new Found<>(null);
    }

    /** What findFirst found. */
    public static final class Found<T> {
        private final T value;

        Found(T value) {
            this.value = value;
        }

        /** The element found, or null. */
        public T orNull() {
            return value;
        }
    }
}
