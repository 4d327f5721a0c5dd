package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener5;

/** Study material / PDF notes rows: View opens the PDF, Buy starts the purchase of a paid one. */
public final class StudyListAdapter extends RecyclerView.Adapter<StudyListAdapter.Holder> {
    public final Context context;
    private final List<StudyModel> items = new ArrayList<>();

    public StudyListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<StudyModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final View view;
        final View buy;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.c_row_title);
            view = itemView.findViewById(R.id.c_row_view);
            buy = itemView.findViewById(R.id.c_row_buy);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.c_study_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StudyModel model = items.get(position);
        holder.title.setText(model.getTitle());
        boolean free = "1".equals(model.getFreeStatus());
        holder.view.setVisibility(free ? View.VISIBLE : View.GONE);
        holder.buy.setVisibility(free ? View.GONE : View.VISIBLE);
        holder.view.setOnClickListener(new ActionClickListener5(this, model, 24));
        holder.buy.setOnClickListener(new ActionClickListener(model, this, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
