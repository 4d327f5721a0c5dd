package app.adapter;

import android.view.View;

import com.appx.core.model.CourseCategoryItem;

/** "See all" of a home course carousel: opens all the courses of that category. */
public final class CourseSeeAllListener implements View.OnClickListener {
    private final HomeCourseAdapter adapter;
    private final CourseCategoryItem category;
    private final int position;

    public CourseSeeAllListener(HomeCourseAdapter adapter, CourseCategoryItem category, int position) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.testListener.openCategory(category, position);
    }
}
