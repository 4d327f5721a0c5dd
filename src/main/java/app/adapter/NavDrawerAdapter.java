package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavDrawerModel;

import java.util.List;
import java.util.Locale;

import app.binding.NavDrawerItemBinding;
import app.listeners.ActionClickListener6;

/** The entries of the navigation drawer; a tap goes to the listener (the main screen). */
public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.ItemHolder> {
    public final NavDrawerListener listener;
    private final List<NavDrawerModel> items;

    /** Opens the drawer entries. */
    public interface NavDrawerListener {
    }

    public NavDrawerAdapter(List<NavDrawerModel> items, NavDrawerListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(NavDrawerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        NavDrawerModel item = items.get(position);
        holder.binding.title.setText(titleOf(item.getType()));
        holder.binding.getRoot().setOnClickListener(new ActionClickListener6(this, holder.binding, item, 10));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** "my_purchases" reads "My Purchases". */
    static String titleOf(String type) {
        StringBuilder title = new StringBuilder();
        for (String word : type.split("_")) {
            if (word.isEmpty()) {
                continue;
            }
            if (title.length() > 0) {
                title.append(' ');
            }
            title.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1));
        }
        return title.toString();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final NavDrawerItemBinding binding;

        ItemHolder(NavDrawerItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
