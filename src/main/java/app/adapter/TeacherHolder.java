package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener5;
import app.widget.SliderHolder;

/** The teachers, a page at a time (a null entry is the loading row); a tap on one opens the teacher's page. */
public final class TeacherHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<InstructorDataItem> items = new ArrayList<>();

    public TeacherHolder(Context context) {
        this.context = context;
    }

    public void addItems(List<InstructorDataItem> teachers) {
        int start = items.size();
        items.addAll(teachers);
        notifyItemRangeInserted(start, teachers.size());
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            SliderHolder.bind(view);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorDataItem teacher = items.get(position);
        if (teacher != null) {
            TextRowHolder row = (TextRowHolder) holder;
            row.show(teacher.getName(), teacher.getHeadline(), ItemText.of(teacher, "image"));
            row.itemView.setOnClickListener(new ActionClickListener5(this, teacher, 25));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
