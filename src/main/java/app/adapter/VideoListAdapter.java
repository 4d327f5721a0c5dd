package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ClickDispatcher6;

/** The videos of a special (dance) class; a row plays its video. */
public final class VideoListAdapter extends RecyclerView.Adapter<NavigationLiveClassAdapter.ClassHolder> {
    public final List<NavigationLiveClassDataModel> items;
    public final Context context;
    /** Reused for every row; a tap puts the row's video into it and starts it. */
    public final Intent intent;

    public VideoListAdapter(List<NavigationLiveClassDataModel> items, Activity activity) {
        this.items = items;
        this.context = activity;
        this.intent = new Intent(activity, YoutubePlayerActivity.class);
    }

    @Override
    public NavigationLiveClassAdapter.ClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationLiveClassAdapter.ClassHolder(LayoutInflater.from(context).inflate(R.layout.live_class_row, parent, false));
    }

    @Override
    public void onBindViewHolder(NavigationLiveClassAdapter.ClassHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher6(this, position, 1));
        holder.watch.setOnClickListener(new ClickDispatcher6(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
