/*
 * Holds the views of one list row: its LinearLayout, an EmptyStateBinding and a RecyclerView,
 * tagged with the view type the row was made for.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.EmptyStateBinding;

public final class ListRowHolder
{
    public final int viewType;
    public final LinearLayout row;
    public final EmptyStateBinding item;
    public final RecyclerView recycler;

    public ListRowHolder(LinearLayout row, EmptyStateBinding item, RecyclerView recycler, int viewType) {
        this.viewType = viewType;
        this.row = row;
        this.item = item;
        this.recycler = recycler;
    }

}
