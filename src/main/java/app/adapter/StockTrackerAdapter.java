package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StockTrackerDataModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.NavDrawerItemBinding;
import app.listeners.DialogActionClickListener;

/**
 * Listed companies with a bookmark icon. stockItems are the bookmarked ones; with bookmarkMode on,
 * the icon of any row adds or removes it there through the listener.
 */
public final class StockTrackerAdapter extends RecyclerView.Adapter<StockTrackerAdapter.Holder> {
    public final BookmarkListener listener;
    public boolean bookmarkMode;
    public List<StockTrackerDataModel> stockItems;
    private final List<StockTrackerDataModel> items = new ArrayList<>();

    public interface BookmarkListener {
        void onBookmarkChanged(boolean bookmarked, StockTrackerDataModel stock, boolean bookmarkMode);
    }

    public StockTrackerAdapter(BookmarkListener listener, boolean bookmarkMode, List<StockTrackerDataModel> stockItems) {
        this.listener = listener;
        this.bookmarkMode = bookmarkMode;
        this.stockItems = stockItems;
    }

    public void setItems(List<StockTrackerDataModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_item, parent, false);
        return new Holder(new NavDrawerItemBinding(view, view.findViewById(R.id.stock_name), view.findViewById(R.id.stock_bookmark)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StockTrackerDataModel stock = items.get(position);
        holder.binding.title.setText(stock.getName() + " (" + stock.getSymbol() + ")  ₹ " + stock.getPrice());
        boolean bookmarked = stockItems != null && stockItems.contains(stock);
        Glide.with(holder.itemView.getContext()).load(bookmarked ? R.drawable.ic_bookmarked : R.drawable.ic_un_bookmark)
                .into(holder.binding.bookmarkIcon);
        holder.binding.bookmarkIcon.setOnClickListener(new DialogActionClickListener(this, holder.binding, stock, 10));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final NavDrawerItemBinding binding;

        Holder(NavDrawerItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
