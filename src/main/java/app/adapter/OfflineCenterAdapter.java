package app.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.OfflineCenterModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;

/** The offline centres; a tap on one lists its courses. */
public final class OfflineCenterAdapter extends RecyclerView.Adapter<TextRowHolder> {
    public final Activity activity;
    private final List<OfflineCenterModel> centers;

    public OfflineCenterAdapter(Activity activity, List<OfflineCenterModel> centers) {
        this.activity = activity;
        this.centers = centers == null ? new ArrayList<>() : centers;
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        OfflineCenterModel center = centers.get(position);
        holder.show(center.getOfflineCenter(), null, null);
        holder.itemView.setOnClickListener(new ActionClickListener(this, center, 22));
    }

    @Override
    public int getItemCount() {
        return centers.size();
    }
}
