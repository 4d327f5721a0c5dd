/*
 * Lists the user's own courses, either for one class number or for all classes, through a
 * HeaderBinding whose fourthView is the course list and whose fifthView is the swipe-refresh
 * layout. onViewCreated starts the fetch, binds swipe-to-refresh and adds a scroll listener.
 * showFilteredCourses draws the results, showing only the first ten when there are more. The
 * scroll listener then adds rows after a one-second delay. onResume clears the stored study-pass
 * selection.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MyCourseAdapter;
import app.binding.HeaderBinding;
import app.callback.CourseListingView;
import app.listeners.ActionDispatcher;
import app.listeners.CourseRefreshListener;
import app.adapter.SearchClickListener;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import app.view.ViewFinder;
import app.util.AppUtils;
import app.logging.Logger;

import java.util.List;

public class MyCourseFragment extends BaseFragment implements CourseListingView {
    public static final int NO_CLASS_NUMBER = 0;
    public MyCourseAdapter adapter;
    public HeaderBinding binding;
    public CourseViewModel viewModel;
    /**
     * Guards the scroll listener so only one delayed load is pending at a time.
     */
    public Boolean loading = false;
    /**
     * -1 means no class number, which selects the fetchMyCourses path.
     */
    public int classNumber = -1;
    public MyCourseFragment fragment;
    /**
     * Full list from the last non-empty showFilteredCourses call; an empty result leaves the
     * previous list in place.
     */
    public List<CourseModel> courses;

    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    public MyCourseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each required child is checked in order. When one is missing, id is set to its ID so the
        // exception names it; a missing browse_course keeps the initial id.
        View view = inflater.inflate(R.layout.fragment_my_course, null, false);
        int id = R.id.browse_course;
        TextView browseCourse = (TextView) ViewFinder.findChildViewById(view, R.id.browse_course);
        if (browseCourse != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            RecyclerView courseList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.course_list);
            if (courseList != null) {
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.course_swipe_refresh);
                if (swipeRefresh != null) {
                    ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
                    if (noCourseImage != null) {
                        LinearLayout noCourseLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_course_layout);
                        if (noCourseLayout != null) {
                            LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
                            if (noNetworkLayout != null) {
                                TextView noPurchaseText = (TextView) ViewFinder.findChildViewById(view, R.id.ypu_have_no_purchase);
                                if (noPurchaseText != null) {
                                    // The root layout fills two binding slots.
                                    binding = new HeaderBinding(root, browseCourse, root, courseList, swipeRefresh, noCourseImage,
                                            noCourseLayout, noNetworkLayout, noPurchaseText);
                                    return root;
                                }
                                id = R.id.ypu_have_no_purchase;
                            } else {
                                id = R.id.no_network_layout;
                            }
                        } else {
                            id = R.id.no_course_layout;
                        }
                    } else {
                        id = R.id.no_corse_image;
                    }
                } else {
                    id = R.id.course_swipe_refresh;
                }
            } else {
                id = R.id.course_list;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the stored study pass on every resume, so the next AllCourseFragment reads none
        // in onViewCreated and picks another mode. apply() writes the change asynchronously.
        AppUtils.getPreferences(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragment = this;
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        binding.titleView.setOnClickListener(new SearchClickListener(this, 16));
        // Class-number mode relies only on the fetch callbacks; nothing from the cache is drawn
        // first.
        if (classNumber != -1) {
            Logger.log("MyCourseFragment: Class Number. %s", classNumber);
            viewModel.fetchMyCoursesByClass(classNumber, fragment);
            ((SwipeRefreshLayout) binding.fifthView).setOnRefreshListener(new CourseRefreshListener(this, 15));
        } else {
            // The cached list is drawn right away without waiting for the fetch.
            viewModel.fetchMyCourses(fragment);
            showFilteredCourses(viewModel.getMyCourse());
            ((SwipeRefreshLayout) binding.fifthView).setOnRefreshListener(new ActionDispatcher(this, 11));
        }
        ((RecyclerView) binding.fourthView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the same paging scheme as the other screens but with a 1000 ms delay: a
                // null placeholder row is appended, and after the delay loading clears. addItem
                // then runs only when items.size() is at most getItemCount() minus 15.
                if(AppUtils.isScrolledToBottom(binding.fourthView) && !loading) {
                    if (adapter.getItemCount() != courses.size()) {
                        adapter.items.add(null);
                        binding.fourthView.post(() -> adapter.notifyItemInserted(adapter.items.size() - 1));
                        loading = true;
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            loading = false;
                            if (adapter.items.size()<=adapter.getItemCount() - 15) {
                                adapter.addItem();
                            }
                        }, 1000);
                    }
                }
            }
        });
    }

    /**
     * Stops the spinner, hides the list and binding.root, and shows extraHolder.
     */
    @Override
    public void showLiveClasses() {
        ((SwipeRefreshLayout) binding.fifthView).setRefreshing(false);
        binding.fourthView.setVisibility(View.GONE);
        binding.root.setVisibility(View.GONE);
        ((View) binding.extraHolder).setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyCourses() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    @Override
    public void showListedCourses(List<CourseModel> courses) {

    }

    /**
     * extraHolder is hidden and the spinner stopped before either branch runs.
     */
    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
        ((View) binding.extraHolder).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.fifthView).setRefreshing(false);
        if (!AppUtils.isEmptyList(courses)) {
            this.courses = courses;
            binding.fourthView.setVisibility(View.VISIBLE);
            binding.root.setVisibility(View.GONE);

            ((RecyclerView) binding.fourthView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // For 30 courses the adapter starts with items 0 to 9; for 8 courses the whole list is
            // passed in.
            if (this.courses.size() > 10) {
                Logger.log("Initial 10");
                adapter = new MyCourseAdapter(getActivity());
                adapter.addItems(this.courses.subList(0, 10));
            } else {
                adapter = new MyCourseAdapter(getActivity(), this.courses);
            }
            ((RecyclerView) binding.fourthView).setAdapter(adapter);
        } else {
            // An empty or null list shows binding.root and hides the course list.
            binding.root.setVisibility(View.VISIBLE);
            binding.fourthView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourseCard(CourseModel courseModel) {
        // Records the tapped course in the view model.
        viewModel.setSelectedCourse(courseModel);
    }
}
