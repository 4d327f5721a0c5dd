package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseItemBinding3;
import app.callback.BaseView;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;

/**
 * Course cards of one exam category, on the category's screen (CategorizedCourseActivity, which
 * takes the course actions). A tap on the card opens a bought course and selects any other; the
 * buttons show the demo, the details, buy, enroll for free and share.
 */
public final class CategorizedCourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
    public final CategorizedCourseActivity activity;
    public final BaseView view;
    public final CourseActionListener listener;
    public final PaymentHandler paymentHandler;
    public final DynamicLinkView shareListener;
    public final String category;
    private final List<CourseModel> courses;

    public CategorizedCourseAdapter(CategorizedCourseActivity activity, BaseView view, DynamicLinkView shareListener, List<CourseModel> courses, String category) {
        this.activity = activity;
        this.view = view;
        this.listener = activity;
        this.paymentHandler = activity;
        this.shareListener = shareListener;
        this.category = category;
        this.courses = courses == null ? new ArrayList<>() : courses;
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
        binding.demoButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.infoText.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.buyLayout.setVisibility(!bought && !free ? View.VISIBLE : View.GONE);
        binding.enrollButton.setVisibility(!bought && free ? View.VISIBLE : View.GONE);
        binding.shareButton.setVisibility(View.VISIBLE);

        binding.root.setOnClickListener(new ClickDispatcher5(this, course, 6));
        binding.demoButton.setOnClickListener(new ActionClickListener4(this, course, 3));
        binding.infoText.setOnClickListener(new ActionClickListener5(this, course, 10));
        binding.buyLayout.setOnClickListener(new ActionClickListener(this, course, 9));
        binding.enrollButton.setOnClickListener(new ClickDispatcher3(this, course, 5));
        binding.shareButton.setOnClickListener(new b_2(this, course, 7));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public void k() {
        notifyDataSetChanged();
    }

    /** The screen's course actions. */
    public interface CourseActionListener {

        /** Keeps the course as the selected one, for the detail page. */
        void setSelectedCourse(CourseModel course);

        /** A course that is not bought was picked. */
        void onCourseSelected(CourseModel course);

        /** Enrolls the user in a free course. */
        void buyCourse(String courseId, Boolean folderCourse);
    }

    /** Opens a bought course, or tells the screen that a free one was picked. */
    public interface PaymentHandler {

        void startPayment(CourseModel course, String courseId, String testSeriesId, String isPaid);

        void onFreeCourseSelected();
    }
}
