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
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.binding.TabsBinding;
import app.dispatch2.SingleDispatchRunnable;

/**
 * The course home: a "Home" tab (featured courses and the exam-category grid, CourseHomeFragment)
 * followed by one tab per exam category with that category's courses. A tap on a category in
 * the grid shows its tab.
 */
public class CourseHomeListener extends ExamPagerBinding {
    /** The tabs' pages; one adapter serves every course home. */
    public static TabsAdapter pagerAdapter;
    public TabsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_home_tabs, container, false);
        binding = new TabsBinding((ConstraintLayout) view, (TextView) view.findViewById(R.id.tabs_title),
                (ViewPager) view.findViewById(R.id.tabs_pager), (TabLayout) view.findViewById(R.id.tabs));
        pagerBinding = binding;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        categories.clear();
        categories.add(getString(R.string.home));
        List<CourseCategoryItem> cached = viewModel.getCourseCategoriesFromCache();
        for (CourseCategoryItem item : cached) {
            categories.add(item.getExamCategory());
        }
        pagerAdapter = new TabsAdapter(getChildFragmentManager(), this, categories);
        // The pager gets its adapter once it is laid out.
        binding.viewPager.post(new SingleDispatchRunnable(this, 8));
        viewModel.fetchCategories();
    }

    /** Page 0 is the home page, every other page the courses of one exam category. */
    public static final class TabsAdapter extends FragmentStatePagerAdapter {
        private final CourseHomeListener home;
        private final List<String> titles;

        public TabsAdapter(FragmentManager fragmentManager, CourseHomeListener home, List<String> titles) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.home = home;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new CourseHomeFragment(home) : new CourseListFragment(titles.get(position));
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        public int getPageCount() {
            return getCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
