package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.JobNotification;
import com.defence.zone.R;

import java.util.List;

import app.binding.NavDrawerItemBinding;
import app.listeners.ActionClickListener;
import app.listeners.CourseOptionClickListener2;

/**
 * Job notifications of one kind (notificationType 1 vacancies, 2 results, 3 admit cards): a row
 * opens its link, its icon shares it.
 */
public final class JobNotificationAdapter extends RecyclerView.Adapter<JobNotificationAdapter.ViewHolder> {
    public final Activity activity;
    public final int notificationType;
    private final List<JobNotification> items;

    public JobNotificationAdapter(Activity activity, List<JobNotification> items, int notificationType) {
        this.activity = activity;
        this.items = items;
        this.notificationType = notificationType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(activity).inflate(R.layout.item_current_affair, parent, false);
        row.findViewById(R.id.ca_view).setVisibility(View.GONE);
        return new ViewHolder(new NavDrawerItemBinding(row, row.findViewById(R.id.ca_title), row.findViewById(R.id.ca_share)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobNotification job = items.get(position);
        holder.binding.title.setText(job.getTitle());
        holder.binding.root.setOnClickListener(new CourseOptionClickListener2(this, job, holder, 9));
        holder.binding.bookmarkIcon.setOnClickListener(new ActionClickListener(this, job, 19));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /** The row: its title and its share icon. */
        public final NavDrawerItemBinding binding;

        ViewHolder(NavDrawerItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
