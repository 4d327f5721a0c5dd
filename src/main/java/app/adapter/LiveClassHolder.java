package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ActionClickListener5;

/** Live classes with a watch button; a tap anywhere on a row counts as a tap on its button. */
public final class LiveClassHolder extends RecyclerView.Adapter<LiveClassHolder.ViewHolder> {
    public final List<NavigationLiveClassDataModel> classes;
    public final Context context;
    /** Reused for every row; a tap puts the row's class into it and starts it. */
    public final Intent intent;

    public LiveClassHolder(List<NavigationLiveClassDataModel> classes, Context context) {
        this.classes = classes;
        this.context = context;
        this.intent = new Intent(context, YoutubePlayerActivity.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.live_class_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NavigationLiveClassDataModel live = classes.get(position);
        holder.binding.title.setText(live.getTitle());
        holder.binding.button.setOnClickListener(new ActionClickListener5(this, live, 13));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = new RowBinding(view.findViewById(R.id.title), view.findViewById(R.id.watch_button));
            view.setOnClickListener(new ClickActionListener(this, 24));
        }
    }

    /** The views of a row (live_class_row). */
    public static final class RowBinding {
        public final TextView title;
        public final Button button;

        public RowBinding(TextView title, Button button) {
            this.title = title;
            this.button = button;
        }
    }
}
