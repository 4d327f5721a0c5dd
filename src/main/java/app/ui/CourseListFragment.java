/*
 * Shows a list of courses in a RecyclerView inside a swipe-to-refresh layout, and picks the source
 * list from three pieces of state: a study pass stored in shared preferences, the subscription
 * flag from the arguments, and the category string. onViewCreated reads that state, starts fetches
 * through CourseViewModel with this fragment as the callback view, shows whatever the view model
 * already holds, and installs a refresh listener. onResume runs the same choice again.
 * showFilteredCourses chooses between three adapters by app-wide style flags and filters by
 * category, while showListedCourses always uses CourseAdapter on the unfiltered list. The binding
 * is inflated in onCreateView, and every display method depends on it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CategorizedCourseAdapter;
import app.adapter.CourseAdapter;
import app.adapter.EmptyCourseAdapter;
import app.adapter.ExampurCourseAdapter;
import app.binding.FragmentAllCourseBinding;
import app.callback.CourseListingView;
import app.callback.StudyPassEventListener;
import app.listeners.ActionDispatcher;
import app.listeners.CourseRefreshListener;
import app.listeners.DispatchAdapter;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.config.AppConfig;
import app.json.JsonParser;
import app.logging.Logger;
import app.refresh.StudyPassRefreshListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements CourseListingView, StudyPassEventListener {
    /**
     * Set by the String constructor, or restored from saved state under "course_category". A blank
     * value makes filterCourses select featured courses instead of a category.
     */
    public String category;
    public CourseViewModel viewModel;
    /**
     * Self-reference assigned in onViewCreated and handed to the view model and to every adapter,
     * so it is null until the view has been created.
     */
    public CourseListFragment fragment;
    public FragmentAllCourseBinding binding;
    /**
     * Passed only to ExampurCourseAdapter, and replaced with a fresh empty list in onViewCreated.
     */
    public ArrayList courseList = new ArrayList();
    /**
     * Read from the "course_subscription" argument. When true, the subscription course lists are
     * used instead of the filtered ones.
     */
    public boolean isSubscription;
    /**
     * A non-null value sends both onViewCreated and onResume to the study-pass category courses,
     * ahead of the subscription and category paths.
     */
    public StudyPassDataModel selectedStudyPass;

    /**
     * Left empty, so a category or study-pass load reported to this view does not change the
     * displayed list.
     */
    @Override
    public final void onCategoriesLoaded(List<? extends CourseCategoryItem> categoryList) {
    }

    @Override
    public final void onStudyPassesLoaded(ArrayList<StudyPassDataModel> studyPassList) {
    }

    public CourseListFragment() {
    }

    /**
     * The given item is not stored. The category stays null unless saved state supplies one, so
     * filtering then falls back to featured courses.
     */
    public CourseListFragment(CourseCategoryItem category1) {
    }

    public CourseListFragment(String category) {
        this.category = category;
    }

    @Override
    public final void showListedCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) this.binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This constructor takes the category and the subscription flag, and the list is shown
        // without filterCourses being applied.
        CourseAdapter courseAdapter = new CourseAdapter(getActivity(), this.fragment, courses, this.category, this, this.isSubscription);
        ((RecyclerView) this.binding.courseList).setAdapter(courseAdapter);
        courseAdapter.k();
    }

    /**
     * The list is swapped for the no-network
     * layout.
     */
    @Override
    public final void showLiveClasses() {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) this.binding.courseList).setVisibility(View.GONE);
        ((LinearLayout) this.binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyCourses() {
        // Only a MainActivity host reacts to an empty result. Under any other host nothing changes
        // on screen.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    @Override
    public final void showFilteredCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        try {
            ((RecyclerView) this.binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The alternate style feeds the category-filtered list to an EmptyCourseAdapter
            // through its e field, rather than through the constructor.
            if (AppUtils.isAlternateCourseStyle()) {
                EmptyCourseAdapter emptyCourseAdapter = new EmptyCourseAdapter();
                ((RecyclerView) this.binding.courseList).setAdapter(emptyCourseAdapter);
                emptyCourseAdapter.e.b(filterCourses(courses, this.category));
            } else if (AppConfig.isExampurStyle()) {
                // Casts the host to ExampurStyleCourseActivity. Any other host throws
                // ClassCastException, which the catch below handles, and this branch passes the
                // unfiltered list.
                ExampurCourseAdapter adapter = new ExampurCourseAdapter((ExampurStyleCourseActivity) getActivity(), this.fragment, courses, this.category, this, this.courseList);
                ((RecyclerView) this.binding.courseList).setAdapter(adapter);
                adapter.k();
            } else {
                // An empty category makes filterCourses select featured courses, so this logs the
                // featured count whatever the current category is.
                Logger.log("Trending - %s", Integer.valueOf(filterCourses(courses, "").size()));
                // The category's courses (featured ones without a category). Without a match the
                // adapter gets the full list and keeps the category's courses (all for no category);
                // an empty list shows the no-course layout.
                if (!AppUtils.isListEmpty(filterCourses(courses, this.category))) {
                    // Example: with category "SSC" and 3 of 10 courses matching, this adapter
                    // receives only those 3 courses, plus a trailing true flag.
                    CourseAdapter courseAdapter = new CourseAdapter(getActivity(), this.fragment, filterCourses(courses, this.category), this, this.isSubscription, true);
                    ((RecyclerView) this.binding.courseList).setAdapter(courseAdapter);
                    courseAdapter.k();
                } else {
                    CourseAdapter courseAdapter2 = new CourseAdapter(getActivity(), this.fragment, courses, this.category, this, this.isSubscription);
                    ((RecyclerView) this.binding.courseList).setAdapter(courseAdapter2);
                    courseAdapter2.k();
                }
                // Only the default style toggles the no-course layout. It is shown exactly when
                // the attached adapter ends up with zero items.
                this.binding.noCourseLayout.setVisibility(((RecyclerView) this.binding.courseList).getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            // Under a categorized host, any exception above falls back to the categorized adapter.
            // This fallback is built outside the try.
            if (getActivity() instanceof CategorizedCourseActivity) {
                CategorizedCourseAdapter categoryCourseAdapter = new CategorizedCourseAdapter((CategorizedCourseActivity) getActivity(), this.fragment, this, courses, this.category);
                ((RecyclerView) this.binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                ((RecyclerView) this.binding.courseList).setAdapter(categoryCourseAdapter);
                categoryCourseAdapter.k();
            }
            // The stack trace is printed even after the fallback runs. Under any other host the
            // list keeps whatever adapter it had before.
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onViewCreated, so a recreated fragment keeps the category
        // even if it was rebuilt through the no-argument constructor.
        outState.putString("course_category", this.category);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onViewCreated, because onViewCreated calls the display
        // methods.
        this.binding = FragmentAllCourseBinding.inflate(inflater);
        return this.binding.getRootView();
    }

    @Override
    public final void showCourseCard(CourseModel course) {
        this.viewModel.setSelectedCourse(course);
    }

    /**
     * Uses the same precedence as onViewCreated. The full course list can be passed here because
     * showFilteredCourses filters by this.category itself (except in the Exampur branch).
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.selectedStudyPass != null) {
            showFilteredCourses(this.viewModel.getStudyPassCategoryCourses(this.category));
        } else if (this.isSubscription) {
            showListedCourses(this.viewModel.getSubscriptionCourses());
        } else {
            showFilteredCourses(this.viewModel.getAllCourse());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A missing arguments bundle throws here, and the exception is swallowed, so
            // isSubscription keeps its false default.
            this.isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception unused) {
        }
        if (savedInstanceState != null) {
            // A saved category overrides the constructor value. When the key is absent, the
            // current value is kept as the default.
            this.category = savedInstanceState.getString("course_category", this.category);
        }
        // Assigned before the fetch calls below, because they pass this.fragment as their view.
        this.fragment = this;
        ((TextView) this.binding.titleView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.titleView).setVisibility(View.GONE);
        // Providing from this fragment scopes the view model to this fragment, not to the
        // activity, so each course tab holds its own course lists.
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.preferences = AppUtils.getSharedPreferences(getActivity());
        this.courseList = new ArrayList();
        String selectedStudyPassID = this.preferences.getString("SELECTED_STUDYPASS", null);
        // The "SELECTED_STUDYPASS" preference is parsed as JSON. A null result selects the normal
        // subscription or category flow.
        StudyPassDataModel studyPass = new JsonParser().fromJson(selectedStudyPassID, StudyPassDataModel.class);
        this.selectedStudyPass = studyPass;
        if (studyPass == null) {
            if (this.isSubscription) {
                this.viewModel.fetchSubscriptionCourses(this.fragment, false);
            } else if (AppUtils.isListEmpty(this.viewModel.getAllCourse())) {
                this.viewModel.fetchAllCourses(this.fragment);
            }
            // Shows the cached lists straight away. The fetches started above receive this
            // fragment as their view.
            if (this.isSubscription) {
                showListedCourses(this.viewModel.getSubcriptionCategoryCourses(this.category));
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new ActionDispatcher(this, 4));
            } else if (AppUtils.isStringEmpty(this.category)) {
                showFilteredCourses(this.viewModel.getAllCourse());
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new CourseRefreshListener(this, 4));
            } else {
                showFilteredCourses(this.viewModel.getCategoryCourses(this.category));
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new DispatchAdapter(this, 5));
            }
        } else {
            studyPass.getApiUrl();
            // The study-pass path always uses showFilteredCourses, including when the subscription
            // flag is set.
            showFilteredCourses(this.viewModel.getStudyPassCategoryCourses(this.category));
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new StudyPassRefreshListener(this, 6));
        }
    }

    // A blank category selects the featured courses; otherwise courses of that exam category.
    public final List<CourseModel> filterCourses(List<CourseModel> courses, String category2) {
        ArrayList<CourseModel> fillterCourse = new ArrayList<>();
        if (!AppUtils.isStringEmpty(category2)) {
            for (CourseModel course : courses) {
                if (course.getExamCategory().equalsIgnoreCase(category2)) {
                    fillterCourse.add(course);
                }
            }
        } else {
            for (CourseModel course2 : courses) {
                if (course2.getIsFeatured().equals("1")) {
                    fillterCourse.add(course2);
                }
            }
        }
        return fillterCourse;
    }
}
