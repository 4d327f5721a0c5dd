package app.binding;

import android.view.View;

/** A bound layout that only needs its root: shown or hidden as a whole. */
public class ListItemBinding2 {
    public final View root;

    public ListItemBinding2(View root) {
        this.root = root;
    }
}
