package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher;

/** A row of a navigation list: a tap anywhere on the row acts as a tap on its button (ClickDispatcher kind 2). */
public class NavigationViewHolder extends RecyclerView.ViewHolder {
    public final View button;

    public NavigationViewHolder(View itemView, View button) {
        super(itemView);
        this.button = button;
        itemView.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
