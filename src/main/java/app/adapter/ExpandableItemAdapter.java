package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import java.util.List;

/** Rows of a title and its details; a tap on the title opens or closes the details (ClickDispatcher kind 7). */
public class ExpandableItemAdapter extends RecyclerView.Adapter<ExpandableItemAdapter.ExpandableViewHolder> {
    private final List<String> titles;
    private final List<String> details;

    public ExpandableItemAdapter(List<String> titles, List<String> details) {
        this.titles = titles;
        this.details = details;
    }

    @NonNull
    @Override
    public ExpandableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpandableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j_expandable_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandableViewHolder holder, int position) {
        holder.headerText.setText(titles.get(position));
        holder.detailsText.setText(details.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;
        public final LinearLayout detailsLayout;
        final TextView detailsText;

        ExpandableViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.j_expandable_header);
            detailsLayout = itemView.findViewById(R.id.j_expandable_details);
            detailsText = itemView.findViewById(R.id.j_expandable_text);
            headerText.setOnClickListener(new ClickDispatcher(this, 7));
        }
    }
}
