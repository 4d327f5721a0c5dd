package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;

import app.binding.CourseItemBinding3;
import app.callback.BaseView;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ClickDispatcher3;

/**
 * Folder-course cards of the new design. A tap on the card opens a free or EMI course and buys a
 * paid one; the buy button buys (by EMI when the course offers it), the enroll button enrolls in
 * a free course, and share shares the course's link.
 */
public final class CoursePaymentHolder extends NewUICourseAdapter {
    public final NewCourseAdapterListener listener;
    /** Takes the buy button's choice between EMI and a plain purchase. */
    public final NewCourseAdapterListener paymentHandler;
    public final DynamicLinkView linkView;
    /** Cards of a horizontal row get a fixed width. */
    public final boolean horizontal;

    public CoursePaymentHolder(Activity activity, NewCourseAdapterListener listener, boolean horizontal, DynamicLinkView linkView) {
        super(activity, (BaseView) listener, new ArrayList<>(), linkView);
        this.listener = listener;
        this.paymentHandler = listener;
        this.linkView = linkView;
        this.horizontal = horizontal;
    }

    @Override
    protected void bindCourse(CourseItemBinding3 binding, CourseModel course) {
        if (horizontal) {
            ViewGroup.LayoutParams params = binding.root.getLayoutParams();
            params.width = (int) (280 * activity.getResources().getDisplayMetrics().density);
            binding.root.setLayoutParams(params);
        }
        boolean bought = "1".equals(course.getIsPaid());
        boolean free = "0".equals(course.getPrice()) || "-10".equals(course.getPrice());
        binding.lockedLayout.setVisibility(View.GONE);
        binding.demoButton.setVisibility(View.GONE);
        binding.installmentButton.setVisibility(View.GONE);
        binding.infoText.setVisibility(View.GONE);
        binding.buyLayout.setVisibility(!bought && !free ? View.VISIBLE : View.GONE);
        binding.enrollButton.setVisibility(!bought && free ? View.VISIBLE : View.GONE);
        binding.shareButton.setVisibility(View.VISIBLE);

        binding.root.setOnClickListener(new ActionClickListener5(course, this));
        binding.buyLayout.setOnClickListener(new ActionClickListener4(course, this, 10));
        binding.enrollButton.setOnClickListener(new ClickDispatcher3(this, course, 13));
        binding.shareButton.setOnClickListener(new ActionClickListener(this, course, 15));
    }

    @Override
    public void setItems(java.util.List<CourseModel> items) {
        super.setItems(items);
        listener.hideLoading();
    }

    @Override
    public void addItems(java.util.List<CourseModel> items) {
        super.addItems(items);
        listener.hideLoading();
    }

    /**
     * The host of the list. Hosts name their actions differently; each call is handed on to the
     * next name, so a host overrides the names it uses.
     */
    public interface NewCourseAdapterListener extends CourseAdapter2.CourseAdapterListener, BaseView {

        /** The course is to be bought. */
        default void onBuyClick(CourseModel course) {
            onCourseClicked(course);
        }

        default void onCourseClicked(CourseModel course) {
            onCourseSelected(course);
        }

        default void onBuyClicked(CourseModel course) {
            onBuyClick(course);
        }

        /** An EMI purchase runs from the course's own page, which offers the EMI plans. */
        default void onEmiPayClicked(CourseModel course) {
            onCourseClick(course);
        }

        /** Enrolls the user in a free course (folderCourse for a folder course). */
        default void buyCourse(String courseId, Boolean folderCourse) {
            showMessage(courseId, folderCourse);
        }

        /** The host loads the list again. */
        default void reloadCourses() {
        }

        /** The courses asked for have arrived. */
        default void hideLoading() {
        }

        /** The course's contents (its tabs) are to open. */
        default void onCourseTabContentsRequested(CourseModel course) {
            onCourseTabs(course);
        }

        default void onCourseTabs(CourseModel course) {
            OpenCourseContents(course);
        }
    }
}
