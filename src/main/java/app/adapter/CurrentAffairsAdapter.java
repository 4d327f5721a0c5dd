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

import app.listeners.ClickDispatcher4;

/** Current-affairs articles of a type ("Monthly", "Daily"): each opens in a web page and can be shared. */
public final class CurrentAffairsAdapter extends RecyclerView.Adapter<CurrentAffairsAdapter.ViewHolder> {
    /** The screen that shows an article's page; the list hands taps to it. */
    public interface Listener {
    }

    public final Context context;
    public final Activity activity;
    public final List<CaModel> items;
    public final String articleType;
    public final Listener listener;

    public CurrentAffairsAdapter(Activity activity, List<CaModel> items, String articleType, Listener listener) {
        this.context = activity;
        this.activity = activity;
        this.items = items;
        this.articleType = articleType;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_current_affair, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.viewButton.setEnabled(true);
        holder.viewButton.setOnClickListener(new ClickDispatcher4(holder, 24));
        holder.shareButton.setOnClickListener(new ClickDispatcher4(holder, 25));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CurrentAffairsAdapter outer;
        public final TextView title;
        public final View viewButton;
        public final View shareButton;

        ViewHolder(CurrentAffairsAdapter outer, View view) {
            super(view);
            this.outer = outer;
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
