// Stand-in for a small library helper class (generated name u_2) of shared one-line helpers: a list's
// linear layout, string building, and the do-nothing-else callback the downloader gets for a request
// it has queued (a).
package androidx.fragment.app;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

public final class u_2 {
    /** Told each request the downloader has queued; it only logs it. */
    public static final Consumer<ik.q> a = request -> do_.a_2.b("Enqueued : %s", request.url);

    private u_2() {
    }

    /** first followed by number. */
    public static String e(String first, long number) {
        return first + number;
    }

    /** first, second and third joined. */
    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    /** Lays list out in a line: orientation 0 horizontal, 1 vertical. */
    public static void m(int orientation, boolean reverseLayout, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, reverseLayout));
    }
}
