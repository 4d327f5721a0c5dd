// Stand-in for AndroidX Navigation's Navigation/NavController (generated name q): a(view) gives the
// controller of the navigation graph the view sits in and e(action) follows an action of that graph.
// The app ships no navigation graph, so, as with the real library, a view has no controller.
package androidx.navigation;

import android.view.View;

public final class q {
    private final View view;

    private q(View view) {
        this.view = view;
    }

    public static q a(View view) {
        return new q(view);
    }

    public void e(int actionId) {
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
