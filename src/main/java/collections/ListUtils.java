package collections;

import java.util.Collections;
import java.util.List;

/** Small list helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list holding only the element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
