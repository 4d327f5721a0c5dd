package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.AllCourseFragment;
import app.ui.ComboFragment;
import app.ui.CourseListFragment;
import app.ui.DoubtsFragment;
import app.ui.MyCourseFragment;
import app.util.AppUtils;

/**
 * The pages of the course home's tabs, one per title: combo, my courses, doubts, trending, and
 * all courses (also for each exam category, with the arguments given).
 */
public class CourseTabsAdapter extends FragmentStateAdapter {
    public List<String> titles = new ArrayList<>();
    public Bundle arguments;

    public CourseTabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = titles.get(position);
        if (title.equals(AppUtils.getString(R.string.combo))) {
            return new ComboFragment();
        } else if (title.equals(AppUtils.getString(R.string.my_courses))) {
            return new MyCourseFragment();
        } else if (title.equals(AppUtils.getString(R.string.doubts))) {
            return new DoubtsFragment();
        } else if (title.equals(AppUtils.getString(R.string.trending))) {
            return new CourseListFragment();
        }
        Fragment allCourses = new AllCourseFragment();
        allCourses.setArguments(arguments);
        return allCourses;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
