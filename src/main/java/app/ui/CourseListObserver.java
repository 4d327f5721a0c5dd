/*
 * Fills a course sub-category fragment's list when course data arrives. A null list is ignored;
 * any other list makes the recycler view visible, hides the no-network layout and sets a new
 * adapter and vertical layout manager.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseListAdapter;
import com.appx.core.activity.GoogleDriveCourseActivity;

import java.util.List;

public final class CourseListObserver implements Observer
{
    public final CourseSubCategoryFragment fragment;
    public final String category;

    public CourseListObserver(CourseSubCategoryFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observer is declared without a type, so the value is cast to a raw List and passed
        // on unchecked.
        List list = (List) obj;
        if (list != null) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.noNetworkLayout.setVisibility(View.GONE);
            // The cast throws ClassCastException if the fragment's activity is not a
            // GoogleDriveCourseActivity.
            GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) fragment.getActivity();
            // "All" is passed to the adapter as an empty category
            String filter = category.equalsIgnoreCase("All") ? "" : category;
            CourseListAdapter adapter = new CourseListAdapter(activity, fragment, list, filter);
            RecyclerView recyclerView = fragment.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false));
            fragment.recyclerView.setAdapter(adapter);
        }
    }
}
