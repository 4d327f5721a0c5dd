package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.CourseModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseItemBinding3;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;

/**
 * Course cards whose taps go to the host (listener): the card opens a bought or a free course,
 * "more info", enroll and the demo open the course, and the buy button starts it (courseHandler)
 * where the course must be bought first or is bought.
 */
public final class CourseListHandler extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
    public final CourseListener listener;
    public final CourseStarter courseHandler;
    private final List<CourseModel> courses = new ArrayList<>();

    public CourseListHandler(CourseListener listener, CourseStarter courseHandler) {
        this.listener = listener;
        this.courseHandler = courseHandler;
    }

    public void setItems(List<CourseModel> items) {
        courses.clear();
        if (items != null) {
            courses.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public CourseAdapter.CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseAdapter.CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseAdapter.CourseHolder holder, int position) {
        CourseModel course = courses.get(position);
        CourseItemBinding3 binding = holder.binding;
        binding.showCourse(course);
        boolean bought = "1".equals(course.getIsPaid());
        boolean free = "0".equals(course.getPrice()) || "-10".equals(course.getPrice());
        binding.lockedLayout.setVisibility(View.GONE);
        binding.installmentButton.setVisibility(View.GONE);
        binding.shareButton.setVisibility(View.GONE);
        binding.demoButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.enrollButton.setVisibility(!bought && free ? View.VISIBLE : View.GONE);
        binding.buyLayout.setVisibility(!bought && !free ? View.VISIBLE : View.GONE);

        binding.root.setOnClickListener(new b_2(course, this, 19));
        binding.infoText.setOnClickListener(new ClickDispatcher(this, course, 20));
        binding.enrollButton.setOnClickListener(new ClickDispatcher3(this, course, 19));
        binding.buyLayout.setOnClickListener(new ClickDispatcher5(this, course, 15));
        binding.demoButton.setOnClickListener(new ActionClickListener4(this, course, 15));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** The host's way to open a course; a host may tell bought, free and demo opens apart. */
    public interface CourseListener {

        void openCourse(CourseModel course);

        default void openPaidCourse(CourseModel course) {
            openCourse(course);
        }

        default void openFreeCourse(CourseModel course) {
            openCourse(course);
        }

        default void onCourseItemClicked(CourseModel course) {
            openCourse(course);
        }
    }

    /** Starts a course: its purchase, or its contents when bought. */
    public interface CourseStarter {
        void startCourse(CourseModel course);
    }
}
