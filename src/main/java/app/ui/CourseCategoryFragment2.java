package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.binding.TabsBinding;
import app.callback.CourseListingView;

/**
 * One exam category's Google-Drive courses, in tabs: "All" and one per sub-category, each a list
 * of the courses (CourseSubCategoryFragment). Pull-to-refresh loads the courses again.
 */
public class CourseCategoryFragment2 extends BaseFragment implements CourseListingView {
    public String examCategory;
    public CourseViewModel viewModel;
    public TabsBinding binding;
    public SwipeRefreshLayout refreshLayout;
    private final List<String> subCategories = new ArrayList<>();

    public CourseCategoryFragment2(String examCategory) {
        this.examCategory = examCategory;
        Bundle args = new Bundle();
        args.putString("exam_category", examCategory);
        setArguments(args);
    }

    public CourseCategoryFragment2() {
        this("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_category_tabs, container, false);
        refreshLayout = (SwipeRefreshLayout) view;
        View tabs = (View) view.findViewById(R.id.tabs_title).getParent();
        binding = new TabsBinding((ConstraintLayout) tabs, (TextView) tabs.findViewById(R.id.tabs_title),
                (ViewPager) tabs.findViewById(R.id.tabs_pager), (TabLayout) tabs.findViewById(R.id.tabs));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            examCategory = args.getString("exam_category", examCategory);
        }
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        binding.titleText.setText(examCategory);
        binding.titleText.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(new TaggedCallbackDispatcher(this, 10)::onRefresh);
        showSubCategories(null);
        viewModel.getGDSubCategories(examCategory).observe(getViewLifecycleOwner(), new CourseSubCategoryObserver(this));
    }

    /** Shows a tab for "All" and for each sub-category of the answer. */
    public void showSubCategories(CourseSubCategoryResponse response) {
        subCategories.clear();
        subCategories.add("All");
        JsonElement tree = response == null ? null : new Gson().toJsonTree(response);
        JsonElement data = tree != null && tree.isJsonObject() ? tree.getAsJsonObject().get("data") : null;
        if (data != null && data.isJsonArray()) {
            for (JsonElement item : data.getAsJsonArray()) {
                JsonElement name = item.isJsonObject() ? ((JsonObject) item).get("subCategory") : item;
                if (name != null && name.isJsonPrimitive() && !subCategories.contains(name.getAsString())) {
                    subCategories.add(name.getAsString());
                }
            }
        }
        binding.viewPager.setAdapter(new SubCategoryPages(getChildFragmentManager(), examCategory, new ArrayList<>(subCategories)));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showListedCourses(List<CourseModel> courses) {
        stopRefreshing();
        viewModel.getGDSubCategories(examCategory).observe(getViewLifecycleOwner(), new CourseSubCategoryObserver(this));
    }

    @Override
    public void showLiveClasses() {
        stopRefreshing();
    }

    @Override
    public void showEmptyCourses() {
        stopRefreshing();
    }

    @Override
    public void showFilteredCourses(List<CourseModel> filteredCourses) {
        stopRefreshing();
    }

    @Override
    public void showCourseCard(CourseModel course) {
        stopRefreshing();
    }

    /** The list of one sub-category per page. */
    private static final class SubCategoryPages extends FragmentStatePagerAdapter {
        private final String category;
        private final List<String> titles;

        SubCategoryPages(FragmentManager fragmentManager, String category, List<String> titles) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.category = category;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            CourseSubCategoryFragment fragment = new CourseSubCategoryFragment();
            Bundle args = new Bundle();
            args.putString("category", category);
            args.putString("sub_category", titles.get(position));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
