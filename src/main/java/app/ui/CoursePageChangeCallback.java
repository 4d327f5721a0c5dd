package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A page of the course home swiped to: its tab is selected. */
public class CoursePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final CourseWithSliderFragment fragment;

    public CoursePageChangeCallback(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabs = (TabLayout) fragment.binding.tabLayout;
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}
