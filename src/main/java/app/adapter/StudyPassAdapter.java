package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyPassDataModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

/** Study passes (teachers) the user bought. */
public final class StudyPassAdapter extends RecyclerView.Adapter<StudyPassAdapter.Holder> {
    public final Activity activity;
    public final boolean purchased;
    private final List<StudyPassDataModel> items = new ArrayList<>();

    public StudyPassAdapter(Activity activity, boolean purchased) {
        this.activity = activity;
        this.purchased = purchased;
    }

    public void setItems(List<StudyPassDataModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.c_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
