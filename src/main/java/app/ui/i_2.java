package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.EmptyStateBinding;

/**
 * Binding of the subscription folder-course page (fragment_subscription_folder_courses_layout):
 * b() the root, c the course list, d the "no data" block.
 */
public final class i_2 {
    public final int kind;
    private final LinearLayout root;
    public final Object c;
    public final Object d;

    public i_2(LinearLayout root, RecyclerView courses, EmptyStateBinding noData, int kind) {
        this.kind = kind;
        this.root = root;
        this.c = courses;
        this.d = noData;
    }

    public LinearLayout b() {
        return root;
    }
}
