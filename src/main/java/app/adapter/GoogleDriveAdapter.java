package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher5;

/**
 * Google Drive courses: a bought one opens, another opens its payment sheet (ClickDispatcher5 kind 11) on the
 * drive screen, or on the teacher's screen when listed there (busy).
 */
public final class GoogleDriveAdapter extends RecyclerView.Adapter<GoogleDriveAdapter.Holder> {
    public final GoogleDriveCourseActivity activity;
    public final TeacherDetailsActivity teacherActivity;
    /** True when the list is shown on a teacher's screen, whose sheet takes the payment. */
    public final boolean busy;
    private final List<GoogleDriveCourseModel> items = new ArrayList<>();

    public GoogleDriveAdapter(GoogleDriveCourseActivity activity, TeacherDetailsActivity teacherActivity) {
        this.activity = activity;
        this.teacherActivity = teacherActivity;
        this.busy = teacherActivity != null;
    }

    public void setItems(List<GoogleDriveCourseModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.c_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GoogleDriveCourseModel course = items.get(position);
        holder.title.setText(course.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher5(this, course, 11));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
