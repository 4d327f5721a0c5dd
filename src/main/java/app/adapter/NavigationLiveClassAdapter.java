package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ClickDispatcher;

/** The live classes of the menu; a row opens the class in the player. */
public final class NavigationLiveClassAdapter extends RecyclerView.Adapter<NavigationLiveClassAdapter.ClassHolder> {
    public final List<NavigationLiveClassDataModel> classes;
    public final Activity activity;
    /** Reused for every row; a tap puts the row's class into it and starts it. */
    public final Intent intent;

    public NavigationLiveClassAdapter(List<NavigationLiveClassDataModel> classes, Activity activity) {
        this.classes = classes;
        this.activity = activity;
        this.intent = new Intent(activity, YoutubePlayerActivity.class);
    }

    @Override
    public ClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassHolder(LayoutInflater.from(activity).inflate(R.layout.live_class_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ClassHolder holder, int position) {
        NavigationLiveClassDataModel live = classes.get(position);
        holder.title.setText(live.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, live, 21));
        holder.watch.setOnClickListener(new ClickDispatcher(this, live, 21));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    public static final class ClassHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View watch;

        public ClassHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            watch = view.findViewById(R.id.watch_button);
        }
    }
}
