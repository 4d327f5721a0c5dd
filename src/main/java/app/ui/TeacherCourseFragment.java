/*
 * Shows the courses of one category in a tabbed, swipeable pager with pull-to-refresh.
 * onCreateView finds the pager, tabs and refresh layout, gets a CourseViewModel shared with the
 * host activity, and clears any refresh spinner after one second. onViewCreated recovers the
 * category id from the arguments if needed, then observes all courses and the chosen category
 * through two observers tied to the view's lifecycle.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.handlers.SwipeRefreshHandler;
import app.listeners.CurrentQuestionObserver;
import app.listeners.QuizCompleteObserver;

import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

public class TeacherCourseFragment extends CheckoutFragment {
    public static final int DEFAULT_POSITION = 0;
    public String categoryId;
    public SwipeRefreshLayout refreshLayout;
    public CourseViewModel viewModel;
    public ViewPager pager;

    public TeacherCourseFragment() {
    }

    /**
     * Keeps categoryId in the arguments too, so when Android recreates the fragment through the
     * no-argument constructor onViewCreated reads it back from there.
     */
    public TeacherCourseFragment(String str) {
        this.categoryId = str;
        Bundle args = new Bundle();
        args.putString("categoryId", str);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_teacher_course, viewGroup, false);
        this.pager = (ViewPager) inflate.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = (TabLayout) inflate.findViewById(R.id.test_series_tabs);
        this.refreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.swipe_layout);
        // Scoped to the activity, so fragments of the same activity share this view model and its
        // data.
        this.viewModel = (CourseViewModel) new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        hideProgress();
        // The handler is bound to the current thread's looper, here the main thread, and turns the
        // refresh spinner off 1000 ms after the view is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 1000L);
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
                // Pull-to-refresh is enabled only while the pager is idle (state 0), so a sideways
                // swipe between pages doesn't also start a refresh.
                if (TeacherCourseFragment.this.refreshLayout != null) {
                    TeacherCourseFragment.this.refreshLayout.setEnabled(i == 0);
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }
        });
        // Pull-to-refresh is handled by SwipeRefreshHandler with code 14.
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this, 14));
        // The tabs take their count and titles from the pager's adapter.
        tabLayout.setupWithViewPager(this.pager);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // After the fragment is recreated through the empty constructor, categoryId is null until
        // read back here. If there are no arguments, null is passed to getGDCategory.
        if (this.categoryId == null && getArguments() != null) this.categoryId = getArguments().getString("categoryId");
        // Both observers stop when the view is destroyed, not when the fragment is, so a rebuilt
        // view subscribes again.
        this.viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new QuizCompleteObserver(this, 2));
        this.viewModel.getGDCategory(this.categoryId).observe(getViewLifecycleOwner(), new CurrentQuestionObserver(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
