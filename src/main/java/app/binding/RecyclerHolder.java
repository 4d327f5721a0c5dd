/*
 * Pairs a LinearLayout and a RecyclerView with a viewType supplied by the caller, all fixed at
 * construction; nothing here reads viewType.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHolder {
    public final int viewType;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public RecyclerHolder(LinearLayout linearLayout, RecyclerView recyclerView, int viewType) {
        this.viewType = viewType;
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
