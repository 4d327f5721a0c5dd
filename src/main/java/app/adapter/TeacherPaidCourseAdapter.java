package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * A teacher's paid courses. A tap on a bought one opens its test series; on another, the course
 * is picked (listener) and the list is loaded again (presenter).
 */
public final class TeacherPaidCourseAdapter extends RecyclerView.Adapter<TextRowHolder> {
    public final PaidCourseListener listener;
    public final PaidCoursePresenter presenter;
    private final List<TeacherPaidCourseModel> courses = new ArrayList<>();

    public TeacherPaidCourseAdapter(PaidCourseListener listener, PaidCoursePresenter presenter) {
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

    /** The course's title and price, as the server names them. */
    static void showCourse(TextRowHolder holder, TeacherPaidCourseModel course) {
        String price = ItemText.of(course, "price");
        holder.show(ItemText.of(course, "title", "courseName", "course_name"),
                AppUtils.isNullOrEmpty(price) ? null : AppUtils.formatPrice(price), ItemText.of(course, "thumbnail", "courseThumbnail"));
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        TeacherPaidCourseModel course = courses.get(position);
        showCourse(holder, course);
        holder.itemView.setOnClickListener(new DispatchingClickListener(this, course, 9));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** Told which paid course the user picked. */
    public interface PaidCourseListener {
        void onPaidCourseSelected(TeacherPaidCourseModel course);
    }

    /** Loads the teacher's paid courses and opens their test series. */
    public interface PaidCoursePresenter {

        void refreshPaidCourses();

        void openTestSeries(String courseId, String testSeriesId, String isPaid);
    }
}
