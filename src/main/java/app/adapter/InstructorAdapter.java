package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.InstructorDataItem;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher3;

/** Instructors found by a search; a tap on one opens the instructor's page and courses. */
public final class InstructorAdapter extends RecyclerView.Adapter<TextRowHolder> {
    public final Activity activity;
    private final List<InstructorDataItem> instructors = new ArrayList<>();

    public InstructorAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<InstructorDataItem> items) {
        instructors.clear();
        if (items != null) {
            instructors.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        InstructorDataItem instructor = instructors.get(position);
        holder.show(instructor.getName(), instructor.getHeadline(), ItemText.of(instructor, "image"));
        holder.itemView.setOnClickListener(new ClickDispatcher3(this, instructor, 18));
    }

    @Override
    public int getItemCount() {
        return instructors.size();
    }

    public static void onInstructorClick(InstructorAdapter adapter, InstructorDataItem instructor) {
        Intent intent = new Intent(adapter.activity, UpTeacherDetailsActivity.class);
        intent.putExtra("teacher_id", instructor.getId());
        adapter.activity.startActivity(intent);
    }
}
