package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GoogleDriveCourseModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseItemBinding3;
import app.listeners.ClickDispatcher;
import app.util.AppUtils;

/**
 * Google-Drive courses. A tap on one selects it and tells the screen (the fragment listing it, or
 * else the activity), which shows the course's details.
 */
public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
    public final CourseSelector courseListener;
    public final boolean isFromFragment;
    public final CourseClickListener activityCallback;
    public final CourseClickListener fragmentCallback;
    private final List<GoogleDriveCourseModel> courses = new ArrayList<>();

    public GoogleDriveCourseAdapter(CourseSelector courseListener, CourseClickListener activityCallback, CourseClickListener fragmentCallback, boolean isFromFragment) {
        this.courseListener = courseListener;
        this.activityCallback = activityCallback;
        this.fragmentCallback = fragmentCallback;
        this.isFromFragment = isFromFragment;
    }

    public void setItems(List<GoogleDriveCourseModel> items) {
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
        GoogleDriveCourseModel course = courses.get(position);
        CourseItemBinding3 binding = holder.binding;
        binding.title.setText(course.getTitle());
        binding.priceText.setText(AppUtils.formatPrice(course.getPrice()));
        binding.paidBadge.setVisibility("1".equals(course.getIsPaid()) ? View.VISIBLE : View.GONE);
        for (View view : new View[]{binding.mrpText, binding.discountText, binding.gifImage, binding.shareButton, binding.infoText,
                binding.lockedLayout, binding.demoButton, binding.enrollButton, binding.installmentButton, binding.buyLayout}) {
            view.setVisibility(View.GONE);
        }
        binding.root.setOnClickListener(new ClickDispatcher(this, course, 16));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** Keeps the picked course as the selected one. */
    public interface CourseSelector {
        void setSelectedCourse(GoogleDriveCourseModel course);
    }

    /** Told that the selected course was tapped. */
    public interface CourseClickListener {
        void onCourseClick();
    }
}
