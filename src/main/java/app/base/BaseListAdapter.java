package app.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TextRowHolder;

/** A list of items shown one row each (the item's toString). */
public class BaseListAdapter<T> extends RecyclerView.Adapter<TextRowHolder> {
    protected final List<T> items = new ArrayList<>();

    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        holder.show(String.valueOf(items.get(position)), null, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
