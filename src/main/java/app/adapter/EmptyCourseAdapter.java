package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseItemBinding3;
import app.listeners.MultiActionClickListener;

/**
 * Course cards of the alternate course style and of free-course mode, filled through its list
 * (e or items). A tap on a card opens a bought course and starts the purchase of any other.
 */
public final class EmptyCourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
    private final List<CourseModel> courses = new ArrayList<>();
    public final CourseList e = new CourseList();
    public final CourseList items = e;

    @Override
    public CourseAdapter.CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseAdapter.CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseAdapter.CourseHolder holder, int position) {
        CourseModel course = courses.get(position);
        CourseItemBinding3 binding = holder.binding;
        binding.showCourse(course);
        binding.lockedLayout.setVisibility(View.GONE);
        binding.demoButton.setVisibility(View.GONE);
        binding.enrollButton.setVisibility(View.GONE);
        binding.installmentButton.setVisibility(View.GONE);
        binding.infoText.setVisibility(View.GONE);
        binding.shareButton.setVisibility(View.GONE);
        binding.buyLayout.setVisibility("1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
        MultiActionClickListener open = new MultiActionClickListener(course, binding.root.getContext(), this);
        binding.root.setOnClickListener(open);
        binding.buyLayout.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** The list of the adapter. */
    public final class CourseList {
        /** Shows these courses. */
        public void b(List<CourseModel> list) {
            setItems(list);
        }

        public void setItems(List<CourseModel> list) {
            courses.clear();
            if (list != null) {
                courses.addAll(list);
            }
            notifyDataSetChanged();
        }
    }
}
