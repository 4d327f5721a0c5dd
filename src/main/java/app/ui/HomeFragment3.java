package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseAdapter;
import app.adapter.HomeCourseAdapter;
import app.callback.CourseCategoryView;
import app.callback.CourseListingView;
import app.callback.HomeView;
import app.callback.TestListener;
import app.dispatch2.SingleDispatchRunnable;
import app.util.AppUtils;

/**
 * The home tab: a greeting, the featured courses, one course carousel per category, and the
 * links to my courses and the testimonials.
 */
public class HomeFragment3 extends BaseFragment implements HomeView, CourseListingView, CourseCategoryView, TestListener {
    /** The home shown now, so the profile screen can refresh its greeting. */
    public static HomeFragmentBinding profileListener;

    public Views binding;
    public Context activity;
    public FolderCourseViewModel folderCourseViewModel;
    private List<CourseCategoryItem> categories = new ArrayList<>();

    /** Ties the home shown now to the screens that update it. */
    public static final class HomeFragmentBinding {
        public final HomeFragment3 fragment;

        HomeFragmentBinding(HomeFragment3 fragment) {
            this.fragment = fragment;
        }
    }

    /** The home's views. */
    public static final class Views {
        public final TextView welcomeText;
        final RecyclerView featured;
        final TextView featuredTitle;
        final RecyclerView carousels;
        final TextView empty;

        Views(View root) {
            welcomeText = root.findViewById(R.id.home_welcome);
            featured = root.findViewById(R.id.home_featured);
            featuredTitle = root.findViewById(R.id.home_featured_title);
            carousels = root.findViewById(R.id.home_carousels);
            empty = root.findViewById(R.id.home_empty);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home3, container, false);
        binding = new Views(root);
        root.findViewById(R.id.home_my_courses).setOnClickListener(new ActionClickListener(this, 0));
        root.findViewById(R.id.home_testimonials).setOnClickListener(new TestimonialClickListener(this, 0));
        root.findViewById(R.id.home_contact).setOnClickListener(new TestimonialClickListener(this, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        profileListener = new HomeFragmentBinding(this);
        binding.featured.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.carousels.setLayoutManager(new LinearLayoutManager(activity));
        String name = userSession.getName();
        binding.welcomeText.setText(AppUtils.isBlank(name) ? getString(R.string.hello_blank)
                : String.format(getString(R.string.welcome_string), getString(R.string.hello_), AppUtils.formatName(name)));
        // The featured sections come from the cache first, then from the server.
        new Handler(Looper.getMainLooper()).post(new SingleDispatchRunnable(this, 9));
        courseViewModel.fetchCourseCategories(this);
    }

    @Override
    public void onDestroyView() {
        if (profileListener != null && profileListener.fragment == this) {
            profileListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void loadSliders() {
        // The sliders show on the course and dashboard tabs; this home has none.
    }

    @Override
    public void showFeaturedNormalCourses(List<CourseModel> courses) {
        showFeatured(courses);
    }

    @Override
    public void showFeaturedFolderCourses(List<CourseModel> courses) {
        showFeatured(courses);
    }

    private void showFeatured(List<CourseModel> courses) {
        if (binding == null || getActivity() == null || courses == null || courses.isEmpty()) {
            return;
        }
        binding.featuredTitle.setVisibility(View.VISIBLE);
        binding.featured.setVisibility(View.VISIBLE);
        binding.featured.setAdapter(new CourseAdapter(getActivity(), this, courses, this, true));
    }

    @Override
    public void showCourseCategories(List<CourseCategoryItem> list) {
        categories = list;
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
        showListedCourses(courses);
    }

    @Override
    public void showListedCourses(List<CourseModel> courses) {
        if (binding == null || getActivity() == null) {
            return;
        }
        binding.empty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        binding.carousels.setAdapter(new HomeCourseAdapter(getActivity(), categories, courses, this, this, this));
    }

    @Override
    public void showEmptyCourses() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    @Override
    public void showLiveClasses() {
        // The course list could not be loaded: the carousels stay as they are.
    }

    @Override
    public void showCourseCard(CourseModel course) {
        ((MainActivity) requireActivity()).openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
    }

    @Override
    public void onEmptyState() {
        if (binding != null) {
            binding.empty.setVisibility(View.VISIBLE);
        }
    }

    /** "See all" of a carousel: all the courses of that category. */
    @Override
    public void openCategory(CourseCategoryItem category, int position) {
        Intent intent = new Intent(activity, CourseActivity.class);
        intent.putExtra("examCategory", category.getExamCategory());
        startActivity(intent);
    }
}
