package app.adapter;

import android.app.Activity;
import android.content.Intent;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.InstructorDataItem;

import app.listeners.ClickDispatcher3;

/** Instructors found by a search; a tap on one opens the instructor's page and courses. */
public final class InstructorAdapter extends InstructorDataAdapter {
    public final Activity activity;

    public InstructorAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        InstructorDataItem instructor = items.get(position);
        holder.show(instructor.getName(), instructor.getHeadline(), ItemText.of(instructor, "image"));
        holder.itemView.setOnClickListener(new ClickDispatcher3(this, instructor, 18));
    }

    public static void onInstructorClick(InstructorAdapter adapter, InstructorDataItem instructor) {
        Intent intent = new Intent(adapter.activity, UpTeacherDetailsActivity.class);
        intent.putExtra("teacher_id", instructor.getId());
        adapter.activity.startActivity(intent);
    }
}
