package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher5;

/** Live classes listed with a watch button; the row and the button both open the class. */
public final class NavigationLiveClassHandler extends RecyclerView.Adapter<NavigationLiveClassAdapter.ClassHolder> {
    public final List<NavigationLiveClassDataModel> classes;
    public final Activity activity;

    public NavigationLiveClassHandler(List<NavigationLiveClassDataModel> classes, Activity activity) {
        this.classes = classes;
        this.activity = activity;
    }

    /** Plays the class (its video id and title) in the player. */
    public void openLiveClass(NavigationLiveClassDataModel live) {
        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
        intent.putExtra("videoId", live.getVideoId());
        intent.putExtra("title", live.getTitle());
        activity.startActivity(intent);
    }

    @Override
    public NavigationLiveClassAdapter.ClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationLiveClassAdapter.ClassHolder(LayoutInflater.from(activity).inflate(R.layout.live_class_row, parent, false));
    }

    @Override
    public void onBindViewHolder(NavigationLiveClassAdapter.ClassHolder holder, int position) {
        NavigationLiveClassDataModel live = classes.get(position);
        holder.title.setText(live.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, live, 18));
        holder.watch.setOnClickListener(new ClickDispatcher5(this, live, 13));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
