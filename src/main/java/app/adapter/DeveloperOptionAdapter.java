/*
 * Lists numbered label and value pairs in a RecyclerView, one row per entry in the values list.
 * Each row shows index + 1, the label at that index and the value, in a card inflated from
 * developer_option_layout.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewFinder;
import app.viewbinding.SliderHolder;

import com.defence.zone.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeveloperOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Parallel to labels: the row count comes from this list, and row i shows values[i] beside
     * labels[i], so labels must be at least as long.
     */
    public final List<Integer> values;
    public final List<String> labels;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((TextView) ((OptionViewHolder) holder).binding.title).setText((position + 1) + ". " + this.labels.get(position) + " - " + this.values.get(position).intValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new OptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.developer_option_layout, viewGroup, false));
    }

    public DeveloperOptionAdapter(final List<Integer> values, final List<String> labels) {
        this.values = values;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return this.values.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final SliderHolder binding;

        public OptionViewHolder(final View view) {
            super(view);
            // The layout root must be a CardView that contains a view with the title id.
            Object titleView = ViewFinder.find(view, com.razorpay.R.id.title);
            if (titleView != null) {
            this.binding = new SliderHolder((CardView) view, (TextView) titleView, 4);
            return;
        }
            // A missing title view fails when the holder is created, with the resource name in the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.title)));
        }
    }
}
