package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.YoutubeDataApiModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ClickDispatcher6;

/** Videos of the YouTube channel; a row plays its video in the YouTube player. */
public final class YoutubeVideoAdapter extends RecyclerView.Adapter<NavigationLiveClassAdapter.ClassHolder> {
    public final Context context;
    public final List<YoutubeDataApiModel> items;

    public YoutubeVideoAdapter(Context context, List<YoutubeDataApiModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public NavigationLiveClassAdapter.ClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationLiveClassAdapter.ClassHolder(LayoutInflater.from(context).inflate(R.layout.live_class_row, parent, false));
    }

    @Override
    public void onBindViewHolder(NavigationLiveClassAdapter.ClassHolder holder, int position) {
        holder.title.setText(items.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher6(this, position, 5));
        holder.watch.setOnClickListener(new ClickDispatcher6(this, position, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
