// The app's generated view binding e0_2 of a card row: its root card (j()),
// and two child views c and d.
package androidx.fragment.app;

import android.view.View;

public final class e0_2 {
    private final View root;
    public final View c;
    public final View d;

    public e0_2(View root, View c, View d, int kind) {
        this.root = root;
        this.c = c;
        this.d = d;
    }

    /** The root view. */
    public View j() {
        return root;
    }
}
