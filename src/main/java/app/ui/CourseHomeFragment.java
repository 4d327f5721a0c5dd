/*
 * Builds a home screen with two parts: a list of featured courses taken from the view model's
 * cached course list, and a three-column grid of exam categories taken from the cached categories.
 * Both are filled once in onViewCreated, which reads the category cache right after calling
 * fetchCategories. Featured courses are paged through a scroll listener on their list. Most
 * CourseListingView callbacks are empty; only showLiveClasses, showEmptyCourses and showCourseCard
 * act.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.adapter.PaginatedCourseAdapter;
import app.binding.CourseHomeBinding;
import app.callback.CourseListingView;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import app.view.ViewFinder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeFragment extends BaseFragment implements CourseListingView, CategoryAdapter.ExamCategoryPagerHolder {
    public CourseHomeBinding binding;
    public CourseViewModel viewModel;
    /**
     * Cached categories minus the "For All" and "My Courses" entries; cleared and refilled in
     * onViewCreated.
     */
    public final ArrayList<CourseCategoryItem> categories = new ArrayList<>();
    /**
     * Taken from the "filter" argument; a missing bundle leaves it empty.
     */
    public String examFilter = "";
    public PaginatedCourseAdapter featuredAdapter;
    /**
     * featuredCourses holds every featured course, and paginatedCourses is the backing list given
     * to the adapter. onViewCreated replaces both.
     */
    public ArrayList<CourseModel> featuredCourses, paginatedCourses = new ArrayList<>();
    public Boolean loading = false;
    /**
     * Host context, set in onAttach and cleared in onDetach; it is used for the featured list's
     * layout manager.
     */
    public Context context2;
    public CourseHomeListener listener;

    public CourseHomeFragment(CourseHomeListener listener) {
        this.listener = listener;
    }

    public CourseHomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id tracks the one being checked, so a
        // missing view throws with that view's resource name.
        View view = inflater.inflate(R.layout.course_home_fragment_layout, null, false);
        int id = R.id.examCategoryRecycler;
        RecyclerView examCategoryRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.examCategoryRecycler);
        if (examCategoryRecycler != null) {
            id = R.id.examCategoryText;
            TextView examCategoryText = (TextView) ViewFinder.findChildViewById(view, R.id.examCategoryText);
            if (examCategoryText != null) {
                id = R.id.featuredVideosRecycler;
                RecyclerView featuredVideosRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.featuredVideosRecycler);
                if (featuredVideosRecycler != null) {
                    id = R.id.featuredVideosText;
                    TextView featuredVideosText = (TextView) ViewFinder.findChildViewById(view, R.id.featuredVideosText);
                    if (featuredVideosText != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            id = R.id.tap_to_retry;
                            TextView tapToRetry = (TextView) ViewFinder.findChildViewById(view, R.id.tap_to_retry);
                            if (tapToRetry != null) {
                                // All six views were found, so the binding is stored and its root
                                // view returned.
                                return (binding = new CourseHomeBinding((RelativeLayout) view, examCategoryRecycler, examCategoryText,
                                        featuredVideosRecycler, featuredVideosText, noNetworkLayout, tapToRetry)).getRootView();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(CourseHomeFragment.this).get(CourseViewModel.class);
        try {
            examFilter = getArguments().getString("filter");
        } catch (Exception e) {

        }

        // Nested scrolling is turned off for both lists.
        binding.featuredVideosRecycler.setNestedScrollingEnabled(false);
        binding.examCategoryRecycler.setNestedScrollingEnabled(false);

        paginatedCourses = new ArrayList<>();
        featuredCourses = new ArrayList<>();

        viewModel.fetchCategories();
        featuredCourses = new ArrayList<>();
        // A course is featured when getIsFeatured() equals "1". Because equals is called on the
        // literal, a null flag counts as not featured.
        for( CourseModel item : viewModel.getAllCourse()) {
            if("1".equals(item.getIsFeatured())) {
                featuredCourses.add(item);
            }
        }

        if(!AppUtils.isEmptyList(featuredCourses)) {
            binding.featuredVideosText.setVisibility(View.VISIBLE);
            binding.featuredVideosRecycler.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.featuredVideosRecycler.setLayoutManager(new LinearLayoutManager(context2, RecyclerView.VERTICAL, false));
            // With more than ten featured courses the adapter starts with the first ten; for
            // example, 14 featured courses show 10 at first. Otherwise the whole list is handed
            // over.
            if (featuredCourses.size() > 10) {
                // The cast throws ClassCastException if the host activity is of another type.
                featuredAdapter = new PaginatedCourseAdapter((ExampurStyleCourseActivity) getActivity(), this, this, paginatedCourses);
                featuredAdapter.addItems(featuredCourses.subList(0, 10));
            } else {
                featuredAdapter = new PaginatedCourseAdapter((ExampurStyleCourseActivity) getActivity(), this, this, featuredCourses, paginatedCourses);
            }
            binding.featuredVideosRecycler.setAdapter(featuredAdapter);
        } else {
            binding.featuredVideosText.setVisibility(View.GONE);
            binding.featuredVideosRecycler.setVisibility(View.GONE);
        }

        // Clearing first stops a recreated view from duplicating categories. The two excluded
        // entries are matched case-insensitively.
        categories.clear();
        for(CourseCategoryItem item : viewModel.getCourseCategoriesFromCache()) {
            if(!item.getExamCategory().equalsIgnoreCase("For All") && !item.getExamCategory().equalsIgnoreCase("My Courses")) {
                categories.add(item);
            }
        }

        CategoryAdapter adapter;
        // With a filter, categories are matched by case-insensitive substring; for example, "ssc"
        // keeps "SSC CGL". Empty categories are not removed in this branch.
        if (!AppUtils.isNullOrEmpty(examFilter)) {
            ArrayList<CourseCategoryItem> filteredCategories = new ArrayList<>();
            for (CourseCategoryItem item : categories) {
                if (item.getExamCategory().toUpperCase().contains(examFilter.toUpperCase())) {
                    filteredCategories.add(item);
                }
            }
            adapter = new CategoryAdapter(filteredCategories, this);
        } else {
            // Only categories that have courses are shown
            ArrayList<CourseCategoryItem> nonEmptyCategories = new ArrayList<>();
            // Without a filter, a category is kept only when the view model returns a non-empty
            // course list for its name.
            for (CourseCategoryItem item : categories) {
                if (!AppUtils.isEmptyList(viewModel.getCategoryCourses(item.getExamCategory()))) {
                    nonEmptyCategories.add(item);
                }
            }
            adapter = new CategoryAdapter(nonEmptyCategories, this);
        }

        // requireContext throws if the fragment is detached; the grid has three columns.
        binding.examCategoryRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.examCategoryRecycler.setAdapter(adapter);

        binding.featuredVideosRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs when the bottom is reached, no load is pending, and the adapter count
                // differs from the featured total.
                if(AppUtils.isScrolledToBottom(binding.featuredVideosRecycler) && !loading) {
                    if (featuredAdapter.getItemCount() != featuredCourses.size()) {
                        binding.featuredVideosRecycler.post(() -> featuredAdapter.notifyItemInserted(featuredAdapter.items.size() - 1));
                        loading = true;
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // loading is cleared before the size check, so the next scroll can
                            // start another load even when no item is added. For example, with
                            // items.size() 10 and getItemCount() 25, 10 <= 10 holds and addItem
                            // runs.
                            loading = false;
                            if (featuredAdapter.items.size()<=featuredAdapter.getItemCount() - 15) {
                                featuredAdapter.addItem();
                            }
                        }, 500);
                    }
                }
            }
        });
    }

    /**
     * Hides both lists and shows the no-network layout.
     */
    @Override
    public void showLiveClasses() {
        binding.featuredVideosRecycler.setVisibility(View.GONE);
        binding.examCategoryRecycler.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Unused here; this screen fills itself from the view model's caches.
     */
    @Override
    public void showListedCourses(List<CourseModel> courses) {
    }

    @Override
    public void showEmptyCourses() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
    }

    @Override
    public void showCourseCard(CourseModel courseModel) {
        viewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so the featured list can be laid out before requireContext-style checks; cleared in
        // onDetach.
        context2 = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context2 = null;
    }

}
