package app.adapter;

import android.app.Activity;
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
import app.callback.BaseView;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.widget.SliderHolder;

/**
 * Course cards of a course list. A tap on a card opens the course (a bought one through its host
 * screen, otherwise its detail page); the card's buttons show the demo, buy, enroll for free,
 * pay in installments and share the course. A null entry is the loading row at the end of a list
 * whose next page is on its way. Subclasses send the taps elsewhere (bindCourse).
 */
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_COURSE = 0;
    private static final int TYPE_LOADING = 1;

    public final Activity activity;
    /** The host screen; it enrolls the user in a free course. */
    public final BaseView view;
    public final List<CourseModel> courses;
    public final DynamicLinkView dynamicLinkView;
    /** Folder courses open their folder pages. */
    public final boolean isFolderCourse;
    public final boolean folderMode;
    public final boolean showBuyButton;

    /** Subscription courses are folder courses. */
    public CourseAdapter(Activity activity, BaseView view, List<CourseModel> courses, DynamicLinkView dynamicLinkView, boolean isSubscription, boolean showBuyButton) {
        this.activity = activity;
        this.view = view;
        this.courses = courses == null ? new ArrayList<>() : courses;
        this.dynamicLinkView = dynamicLinkView;
        this.isFolderCourse = isSubscription;
        this.folderMode = isSubscription;
        this.showBuyButton = showBuyButton;
    }

    /** A home row of courses. */
    public CourseAdapter(Activity activity, BaseView view, List<CourseModel> courses, DynamicLinkView dynamicLinkView, boolean showBuyButton) {
        this(activity, view, courses, dynamicLinkView, false, showBuyButton);
    }

    /** The courses of a category (all for a blank one); subscription courses are folder courses. */
    public CourseAdapter(Activity activity, BaseView view, List<CourseModel> courses, String category, DynamicLinkView dynamicLinkView, boolean isSubscription) {
        this(activity, view, inCategory(courses, category), dynamicLinkView, isSubscription, true);
    }

    private static List<CourseModel> inCategory(List<CourseModel> courses, String category) {
        List<CourseModel> shown = new ArrayList<>();
        for (CourseModel course : courses) {
            if (category == null || category.isEmpty() || category.equalsIgnoreCase(course.getExamCategory())) {
                shown.add(course);
            }
        }
        return shown;
    }

    public CourseAdapter(Activity activity, BaseView view, List<CourseModel> courses, boolean showBuyButton, DynamicLinkView dynamicLinkView, boolean isSubscription) {
        this(activity, view, courses, dynamicLinkView, isSubscription, showBuyButton);
    }

    /** An instructor's courses. */
    public CourseAdapter(Activity activity, DynamicLinkView host, List<CourseModel> courses, boolean showBuyButton) {
        this(activity, (BaseView) host, courses, host, false, showBuyButton);
    }

    @Override
    public int getItemViewType(int position) {
        return courses.get(position) == null ? TYPE_LOADING : TYPE_COURSE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            View view = inflater.inflate(R.layout.item_loading, parent, false);
            SliderHolder.bind(view);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new CourseHolder(inflater.inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        if (course != null) {
            CourseItemBinding3 binding = ((CourseHolder) holder).binding;
            binding.showCourse(course);
            bindCourse(binding, course);
        }
    }

    /** Shows the card's buttons for the course and sends their taps to the cases of this list. */
    protected void bindCourse(CourseItemBinding3 binding, CourseModel course) {
        boolean bought = "1".equals(course.getIsPaid());
        boolean free = "0".equals(course.getPrice()) || "-10".equals(course.getPrice());
        binding.lockedLayout.setVisibility(View.GONE);
        binding.infoText.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.demoButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.buyLayout.setVisibility(!bought && !free && showBuyButton ? View.VISIBLE : View.GONE);
        binding.enrollButton.setVisibility(!bought && free ? View.VISIBLE : View.GONE);
        String installment = course.getInstallmentAmount();
        binding.installmentButton.setVisibility(!bought && !free && installment != null && !installment.isEmpty()
                && !"0".equals(installment) && !"-1".equals(installment) ? View.VISIBLE : View.GONE);
        binding.shareButton.setVisibility(dynamicLinkView == null ? View.GONE : View.VISIBLE);

        binding.root.setOnClickListener(new ClickDispatcher(this, course, 6));
        binding.infoText.setOnClickListener(new b_2(this, course, 6));
        binding.demoButton.setOnClickListener(new ActionClickListener(this, course, 8));
        binding.buyLayout.setOnClickListener(new ActionClickListener4(this, course, 2));
        binding.enrollButton.setOnClickListener(new ActionClickListener5(this, course, 9));
        binding.installmentButton.setOnClickListener(new ClickDispatcher3(this, course, 4));
        binding.shareButton.setOnClickListener(new ClickDispatcher5(this, course, 5));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** The course's detail page. */
    public void openCourse(CourseModel course) {
        CourseScreens.openCourseDetail(activity, course);
    }

    public void openFolderCourse(CourseModel course) {
        CourseScreens.openFolderCourseDetail(activity, course);
    }

    public void buyNow(CourseModel course) {
        CourseScreens.buyCourse(activity, course, isFolderCourse);
    }

    public void setItems(List<CourseModel> items) {
        List<CourseModel> copy = new ArrayList<>(items);
        courses.clear();
        courses.addAll(copy);
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addItems(List<CourseModel> items) {
        int start = courses.size();
        courses.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Shows the current list. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void k() {
        notifyDataSetChanged();
    }

    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding3 binding;

        public CourseHolder(View itemView) {
            super(itemView);
            binding = CourseItemBinding3.bind(itemView);
        }
    }
}
