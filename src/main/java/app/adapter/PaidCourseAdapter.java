package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.ArrayList;
import java.util.List;

/** A teacher's paid courses to choose from; a pick is told to the listener and the list is loaded again. */
public final class PaidCourseAdapter extends RecyclerView.Adapter<TextRowHolder> {
    public final TeacherPaidCourseAdapter.PaidCourseListener listener;
    public final TeacherPaidCourseAdapter.PaidCoursePresenter presenter;
    private final List<TeacherPaidCourseModel> courses = new ArrayList<>();

    public PaidCourseAdapter(TeacherPaidCourseAdapter.PaidCourseListener listener, TeacherPaidCourseAdapter.PaidCoursePresenter presenter) {
        this.listener = listener;
        this.presenter = presenter;
    }

    public void setItems(List<TeacherPaidCourseModel> items) {
        courses.clear();
        if (items != null) {
            courses.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        TeacherPaidCourseModel course = courses.get(position);
        TeacherPaidCourseAdapter.showCourse(holder, course);
        holder.itemView.setOnClickListener(new PaidCourseClickListener(this, course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
