/*
 * Shows a vertical list of courses in one of four modes, chosen once in onViewCreated: the courses
 * of a stored study pass, subscription courses, the courses of one class number, or all courses.
 * The view model fetches the data and calls back into the CourseListingView methods here, mainly
 * showListedCourses and showFilteredCourses. Each of these swaps between the list, the no-course
 * layout and the no-network layout, and builds a new adapter every time. onResume redraws the
 * study-pass, subscription and all-course modes. In paginated style with no filter, the full list
 * is kept in courses and a scroll listener appends more rows as the user reaches the bottom.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter;
import app.adapter.EmptyCourseAdapter;
import app.adapter.PaginatedCourseAdapter;
import app.binding.FragmentAllCourseBinding;
import app.callback.CourseListingView;
import app.callback.StudyPassEventListener;
import app.listeners.DispatchAdapter;
import app.listeners.DispatchCallback;
import app.tasks.DelayedTask;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import app.dispatch2.StudyPassRefreshListener;
import app.json.JsonParser;
import app.logging.Logger;
import app.util.AppUtils;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class AllCourseFragment extends BaseFragment implements CourseListingView, StudyPassEventListener {
    public CourseAdapter adapter;
    public FragmentAllCourseBinding binding;
    /**
     * Guards the scroll listener so only one page load is pending at a time; it is set true when a
     * placeholder row is appended.
     */
    public Boolean loading = false;
    /**
     * -1 means no class number. The no-argument constructor keeps it, so the fragment falls back
     * to subscription or all-course mode.
     */
    public int classNumber = -1;
    /**
     * Empty means unfiltered. It is read from the "filter" argument, and filterCourses may
     * overwrite it with the default filter.
     */
    public String filter = "";
    public boolean isSubscription;
    public AllCourseFragment fragment;
    public PaginatedCourseAdapter paginatedAdapter;
    /**
     * Full list last passed to showFilteredCourses; the scroll listener compares its size with the
     * adapter's item count to tell whether more rows remain.
     */
    public List<CourseModel> courses;
    /**
     * Backing list passed to both PaginatedCourseAdapter constructors; it is created once and kept
     * for the fragment's lifetime.
     */
    public final ArrayList<CourseModel> loadedCourses = new ArrayList<>();
    public CourseViewModel viewModel;
    /**
     * Parsed from the SELECTED_STUDYPASS preference; when non-null it takes priority over every
     * other mode.
     */
    public StudyPassDataModel studyPass;

    public AllCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    public AllCourseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAllCourseBinding.inflate(inflater);
        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The study-pass branch fetches again, while the other two redraw from the view model's
        // cached lists. A fragment with a class number does nothing here, because its data arrives
        // only through fetchAllCoursesByClass.
        if (studyPass != null) {
            loadStackedCourses(studyPass.getApiUrl());
            return;
        } else if (isSubscription){
            showListedCourses(viewModel.getSubscriptionCourses());
        } else if (classNumber == -1){
            showFilteredCourses(viewModel.getAllCourse());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragment = this;
        // Scoped to this fragment; onResume relies on it, which works because onViewCreated runs
        // earlier in the lifecycle.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // getArguments() returns null when no bundle was set, and the resulting exception is
        // swallowed, leaving an empty filter and false.
        try {
            filter = getArguments().getString("filter", "");
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {
        }

        // A non-null result selects the study-pass path below and again in onResume.
        studyPass = new JsonParser().parse(preferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);

        if (studyPass != null) {
            loadStackedCourses(studyPass.getApiUrl());
        } else {
            // Class-number mode: the progress indicator is hidden at once, and the results come
            // back through the CourseListingView callbacks.
            if (classNumber != -1) {
                Logger.log("AllCourseFragment: Class Number. %s", classNumber);
                hideProgress();
                viewModel.fetchAllCoursesByClass(classNumber, this);
                DispatchAdapter listener = new DispatchAdapter(this, 3);
                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(listener);
            } else  if (isSubscription) {
                // Cached subscription courses are shown immediately, before the fresh fetch is
                // requested.
                showListedCourses(viewModel.getSubscriptionCourses());
                viewModel.fetchSubscriptionCourses(this, false);
                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new StudyPassRefreshListener(this, 4));
            } else {
                // A non-empty cache is drawn directly and no fetch is made; only an empty cache
                // triggers fetchAllCourses.
                if (!AppUtils.isEmptyList(viewModel.getAllCourse())) {
                    showFilteredCourses(viewModel.getAllCourse());
                } else {
                    viewModel.fetchAllCourses(this);
                }
                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 8));
            }
        }
        // The endless-scroll listener is attached only under the same condition that makes
        // showFilteredCourses build paginatedAdapter.
        if (AppConfig.isPaginatedCourseStyle() && filter.isEmpty()) {
            ((RecyclerView) binding.courseList).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if(AppUtils.isScrolledToBottom(binding.courseList) && !loading) {
                        // Rows remain while the adapter count differs from the full list size. For
                        // example, with 25 courses and 10 shown, 10 != 25, so a placeholder is
                        // added.
                        if (paginatedAdapter != null && courses != null && paginatedAdapter.getItemCount() != courses.size()) {
                            // The null item serves as the placeholder row. The insert is notified
                            // through post so that the adapter change happens after the current
                            // scroll callback.
                            paginatedAdapter.items.add(null);
                            ((RecyclerView) binding.courseList).post(() -> paginatedAdapter.notifyItemInserted(paginatedAdapter.items.size() - 1));
                            loading = true;
                            // After 500 ms the placeholder row gives way to the next page (DelayedTask 12).
                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(AllCourseFragment.this, 12), 500);
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches the study pass's courses from apiUrl using the pass id, and binds swipe-to-refresh
     * to repeat the fetch for the same URL. studyPass must be non-null.
     */
    public void loadStackedCourses(String apiUrl) {
        viewModel.fetchStackedCourses(AllCourseFragment.this, apiUrl, studyPass.getId());
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new DispatchCallback(this, apiUrl, 1));
    }

    @Override
    public void showEmptyCourses() {
        // Only a MainActivity host is told; any other host gets no notice.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    /**
     * Stops any refresh spinner, hides the list and shows the no-network layout.
     */
    @Override
    public void showLiveClasses() {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) binding.courseList).setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Category and study-pass results are not used by this fragment.
     */
    @Override
    public void onCategoriesLoaded(List<? extends CourseCategoryItem> courseCategoryItems) {

    }

    @Override
    public void onStudyPassesLoaded(ArrayList<StudyPassDataModel> studyPassDataModels) {

    }

    /**
     * Builds a plain CourseAdapter over the given list, with no filtering or paging. A null or
     * empty list shows the no-course layout instead. showEmptyState runs on both paths.
     */
    @Override
    public void showListedCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        if (courses == null || courses.isEmpty()) {
            ((RecyclerView) binding.courseList).setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.noCourseLayout.setVisibility(View.VISIBLE);
            showEmptyState();
            return;
        }

        ((RecyclerView) binding.courseList).setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.noCourseLayout.setVisibility(View.GONE);
        ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new CourseAdapter(
                getActivity(),
                fragment,
                courses,
                true, this, isSubscription);
        ((RecyclerView) binding.courseList).setAdapter(adapter);
        adapter.refresh();

        showEmptyState();
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
        // Stored before the empty check, so an empty result also replaces the list that the scroll
        // listener compares against.
        AllCourseFragment.this.courses = courses;
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        if (AppUtils.isEmptyList(courses)) {
            ((RecyclerView) binding.courseList).setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.noCourseLayout.setVisibility(View.VISIBLE);
            showEmptyState();
            return;
        }

        ((RecyclerView) binding.courseList).setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.noCourseLayout.setVisibility(View.GONE);
        ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Free-course mode uses the excluding form of filterCourses, so courses whose category
        // contains the filter are dropped.
        if (AppUtils.isFreeCourseMode()) {
            EmptyCourseAdapter adapter = new EmptyCourseAdapter();
            ((RecyclerView) binding.courseList).setAdapter(adapter);
            adapter.items.setItems(filterCourses(courses,false));
        } else {
            if (AppConfig.isPaginatedCourseStyle() && filter.isEmpty()) {
                // With more than ten courses only the first ten are added, and the scroll listener
                // adds the rest. For example, 25 courses show 10 at first.
                if (courses.size() > 10) {
                    paginatedAdapter = new PaginatedCourseAdapter(getActivity(), fragment, this, loadedCourses);
                    paginatedAdapter.addItems(courses.subList(0, 10));
                } else {
                    // Ten or fewer courses: the whole list goes to the adapter together with
                    // loadedCourses, and the scroll listener finds nothing left to add.
                    paginatedAdapter = new PaginatedCourseAdapter(getActivity(), fragment, this, courses, loadedCourses);
                }
                ((RecyclerView) binding.courseList).setAdapter(paginatedAdapter);
            } else {
                // A non-empty filter keeps only courses whose category contains it; otherwise
                // every course is shown unfiltered.
                if (!AppUtils.isNullOrEmpty(filter)) {
                    adapter = new CourseAdapter(
                            getActivity(),
                            fragment,
                            filterCourses(courses, !AppUtils.isNullOrEmpty(filter)),
                            true, this, isSubscription);
                } else {
                    adapter = new CourseAdapter(
                            getActivity(),
                            fragment,
                            courses,
                            true, this, isSubscription);
                }
                ((RecyclerView) binding.courseList).setAdapter(adapter);

                adapter.refresh();
            }
        }

        showEmptyState();
    }

    /**
     * Matches by case-insensitive substring of the exam category. With isExactFilter true it keeps
     * the courses whose category contains the filter; with false it keeps all the others. For the
     * filter "ssc", a category of "SSC CGL" is kept by the first form and dropped by the second.
     */
    public List<CourseModel> filterCourses(List<CourseModel> courseList, boolean isExactFilter) {
        List<CourseModel> filteredList = new ArrayList<>();
        // An empty filter is replaced by the configured default and written back to the field, so
        // later checks of filter.isEmpty() see the new value.
        if (AppUtils.isNullOrEmpty(filter)) {
            filter = AppConfig.getDefaultFilter();
        }

        if (isExactFilter) {
            for (CourseModel item : courseList) {
                if (item.getExamCategory().toUpperCase().contains(filter.toUpperCase())) {
                    filteredList.add(item);
                }
            }
        } else {
            for (CourseModel item : courseList) {

                // Every string contains the empty string, so without the !filter.isEmpty() test an
                // empty default would drop every course.
                if (item.getExamCategory().toUpperCase().contains(filter.toUpperCase()) && !filter.isEmpty()) {

                    continue;
                }
                filteredList.add(item);
            }
        }

        // Logs the size of the input list, not of the filtered result.
        Logger.log("filterCourseList : %s", courseList.size());

        return filteredList;
    }

    @Override
    public void showCourseCard(CourseModel courseModel) {
        // Records the tapped course in the view model; nothing else changes in this fragment.
        viewModel.setSelectedCourse(courseModel);
    }

}
