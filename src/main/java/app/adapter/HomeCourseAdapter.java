/*
 * Builds a vertical list of exam categories, each row holding a horizontal carousel of the courses
 * that belong to that category. For every bound row, onBindViewHolder scans the whole models list,
 * keeps the courses that match the row's CourseCategoryItem, and hands that subset to a new
 * CourseAdapter together with the course and category listeners given at construction. Rows with
 * no matching course are collapsed, and the "see all" control gets a listener carrying the
 * category and its position.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CourseListingView;
import app.callback.DynamicLinkView;
import app.callback.TestListener;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.defence.zone.R;
import app.logging.Logger;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class HomeCourseAdapter extends RecyclerView.Adapter {
    public List<CourseCategoryItem> categories;
    public Context context;
    public DynamicLinkView categoryListener;
    public TestListener testListener;
    public CourseListingView courseListener;
    public List<CourseModel> models;

    /**
     * The lists are kept by reference; the row count comes from categories, while models is the
     * pool that is filtered again on every bind.
     */
    public HomeCourseAdapter(Context context, List<CourseCategoryItem> categories, List<CourseModel> models,
                             CourseListingView courseListener, DynamicLinkView categoryListener, TestListener testListener)
    {
        this.context = context;
        this.categories = categories;
        this.models = models;
        this.courseListener = courseListener;
        this.categoryListener = categoryListener;
        this.testListener = testListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horizontal_home_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseView = (CourseViewHolder) holder;
        CourseCategoryItem category = categories.get(position);
        courseView.title.setText(category.getExamCategory());

        // A fresh list is built on each bind, so a recycled holder never keeps courses from the
        // row it showed before.
        ArrayList<CourseModel> bottomCourses = new ArrayList<>();
        for (CourseModel course : models) {
            Logger.log(course.toString());
            Logger.log(category.toString());

            // When any id or exam-category field on either side is empty, matching falls back to a
            // null-guarded, case-insensitive exam-category comparison; for example a course with
            // no category ids but exam category "NDA" still joins a row named "nda".
            if (AppUtils.isEmpty(course.getCategories()) || AppUtils.isEmpty(course.getExamCategory()) ||
                    AppUtils.isEmpty(category.getExamCategory()) || AppUtils.isEmpty(category.getId())) {
                if (course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    bottomCourses.add(course);
                }
            } else {
                // With all fields present, the course's categories containing the row's id is
                // tested first, and the exam-category comparison is only the second chance.
                if (course.getCategories().contains(category.getId())) {
                    bottomCourses.add(course);
                } else if (course.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    bottomCourses.add(course);
                }
            }
        }

        if (bottomCourses.isEmpty()) {
            // GONE rather than INVISIBLE, so an empty row takes no space in the vertical list.
            courseView.mainLayout.setVisibility(View.GONE);
        } else {
            courseView.mainLayout.setVisibility(View.VISIBLE);

            courseView.seeAll.setOnClickListener(new CourseSeeAllListener(this, category, position));

            // Orientation 0 is LinearLayoutManager.HORIZONTAL, laying the courses out side by
            // side.
            courseView.coursesList.setLayoutManager(new LinearLayoutManager(courseView.coursesList.getContext(), 0, false));
            courseView.coursesList.setHasFixedSize(true);
            // The cast requires the context given to the constructor to be an Activity; any other
            // Context throws ClassCastException here.
            CourseAdapter bottomCourseAdapter = new CourseAdapter((Activity) context, courseListener, bottomCourses, categoryListener, true);
            courseView.coursesList.setAdapter(bottomCourseAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView coursesList;
        public LinearLayout mainLayout;
        public TextView title, seeAll;

        public CourseViewHolder(View view) {
            super(view);

            title = view.findViewById(com.razorpay.R.id.title);
            seeAll = view.findViewById(R.id.see_all);
            coursesList = view.findViewById(R.id.courses);
            mainLayout = view.findViewById(R.id.main_layout);
            new androidx.recyclerview.widget.c0().a(coursesList);
        }
    }
}
