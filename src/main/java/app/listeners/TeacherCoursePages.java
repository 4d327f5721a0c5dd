package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import app.ui.CourseSubCategoryFragment;

/** The pages of a Google-Drive course list: "All", then one per sub-category of the courses. */
final class TeacherCoursePages extends FragmentStatePagerAdapter {
    private final List<String> titles = new ArrayList<>();

    TeacherCoursePages(FragmentManager fragmentManager, List<?> courses) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles.add("All");
        for (Object course : courses) {
            JsonElement tree = new Gson().toJsonTree(course);
            JsonElement sub = tree.isJsonObject() ? tree.getAsJsonObject().get("subCategory") : null;
            if (sub != null && sub.isJsonPrimitive() && !titles.contains(sub.getAsString())) {
                titles.add(sub.getAsString());
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        CourseSubCategoryFragment fragment = new CourseSubCategoryFragment();
        Bundle args = new Bundle();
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
