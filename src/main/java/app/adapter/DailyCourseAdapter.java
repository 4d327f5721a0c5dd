package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;
import com.defence.zone.R;

import java.util.List;

/** Daily items of a type ("Daily"): each opens through the listener and can be shared. */
public final class DailyCourseAdapter extends RecyclerView.Adapter<DailyCourseAdapter.ShareViewHolder> {
    public interface OnItemClickListener {
        void openDailyItem(CaModel dailyItem);
    }

    public final Context context;
    public final List<CaModel> items;
    public final String type;
    public final Activity activity;
    public OnItemClickListener listener;

    public DailyCourseAdapter(Context context, List<CaModel> items, String type, Activity activity) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.activity = activity;
    }

    /** The items were replaced: every row is bound again. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_current_affair, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        CaModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.viewButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.openDailyItem(item);
            }
        });
        holder.shareButton.setOnClickListener(new ClickDispatcher(holder, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ShareViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of the row. */
        public final DailyCourseAdapter this$0;
        public final TextView title;
        public final View viewButton;
        public final View shareButton;

        ShareViewHolder(DailyCourseAdapter adapter, View view) {
            super(view);
            this$0 = adapter;
            title = view.findViewById(R.id.ca_title);
            viewButton = view.findViewById(R.id.ca_view);
            shareButton = view.findViewById(R.id.ca_share);
        }

        /** The row's position in the list, or -1 while it has none. */
        public int g() {
            return getAdapterPosition();
        }
    }
}
