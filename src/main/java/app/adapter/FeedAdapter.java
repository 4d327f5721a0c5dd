package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeedDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.FeedCallback;
import app.listeners.ActionClickListener4;

/** The feed's posts; a tap on a post goes to the callback. */
public final class FeedAdapter extends RecyclerView.Adapter<FeedItemHolder> {
    public final List<FeedDataModel> items = new ArrayList<>();
    public final FeedCallback callback;

    public FeedAdapter(FeedCallback callback) {
        this.callback = callback;
    }

    /** Redraws every row after items changed. */
    public void k() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemHolder holder, int position) {
        FeedDataModel feed = items.get(position);
        holder.bind(feed.getImage(), feed.getTitle(), feed.getDescription(), feed.getDateTime(),
                new ActionClickListener4(callback, feed, 7));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
