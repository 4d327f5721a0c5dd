package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A teacher's courses. A tap on a bought one opens it; on another, the course is selected and the
 * purchase options are shown (listener).
 */
public final class TeacherCourseOwner extends RecyclerView.Adapter<TextRowHolder> {
    public final TeacherCourseListener listener;
    public final CourseSelection viewModel;
    private final List<TeacherPaidCourseModel> courses = new ArrayList<>();

    public TeacherCourseOwner(TeacherCourseListener listener, CourseSelection viewModel) {
        this.listener = listener;
        this.viewModel = viewModel;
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
        holder.itemView.setOnClickListener(new TeacherCourseClickListener(this, course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** The teacher page's course actions. */
    public interface TeacherCourseListener {

        void openCourse(String courseId, String testSeriesId);

        /** Shows the purchase options of the selected course. */
        void showPurchaseOptions();
    }

    /** Keeps the course picked for purchase. */
    public interface CourseSelection {
        void setSelectedCourse(TeacherPaidCourseModel course);
    }
}
