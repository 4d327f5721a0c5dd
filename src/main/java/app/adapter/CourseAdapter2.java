package app.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;

import app.binding.CourseItemBinding3;
import app.callback.BaseView;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;

/**
 * Course cards of a folder-course list whose taps go to the host screen (listener): a tap on the
 * card opens the course's detail page, "more info" its contents, the buy button its purchase.
 */
public final class CourseAdapter2 extends CourseAdapter {
    public final CourseAdapterListener listener;

    /** The host is the screen (a fragment) that lists the courses. */
    public CourseAdapter2(CourseAdapterListener listener, boolean folderCourse) {
        super(((Fragment) listener).requireActivity(), (BaseView) listener, new ArrayList<>(), (DynamicLinkView) listener, folderCourse, true);
        this.listener = listener;
    }

    @Override
    protected void bindCourse(CourseItemBinding3 binding, CourseModel course) {
        boolean bought = "1".equals(course.getIsPaid());
        binding.lockedLayout.setVisibility(View.GONE);
        binding.demoButton.setVisibility(View.GONE);
        binding.enrollButton.setVisibility(View.GONE);
        binding.installmentButton.setVisibility(View.GONE);
        binding.infoText.setVisibility(View.VISIBLE);
        binding.buyLayout.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.shareButton.setVisibility(View.VISIBLE);

        binding.root.setOnClickListener(new ClickDispatcher(this, course, 12));
        binding.infoText.setOnClickListener(new ClickDispatcher5(this, course, 8));
        binding.buyLayout.setOnClickListener(new ClickDispatcher3(this, course, 10));
        binding.priceText.setOnClickListener(new ActionClickListener4(this, course, 8));
        binding.shareButton.setOnClickListener(new ActionClickListener5(this, course, 14));
    }

    /**
     * The host of the list. Hosts name their actions differently; each call is handed on to the
     * next name, so a host overrides the names it uses.
     */
    public interface CourseAdapterListener {

        /** The course is to be bought. */
        void onCourseSelected(CourseModel course);

        /** The course's detail page is to open. */
        default void onCourseClick(CourseModel course) {
            onSelectedFromCourses(course);
        }

        default void onSelectedFromCourses(CourseModel course) {
            selectCourse(course);
        }

        default void selectCourse(CourseModel course) {
        }

        /** The course's contents (its tabs) are to open. */
        default void openCourse(CourseModel course) {
            OpenCourseContents(course);
        }

        default void OpenCourseContents(CourseModel course) {
            onCourseDetails(course);
        }

        default void onCourseDetails(CourseModel course) {
        }
    }
}
