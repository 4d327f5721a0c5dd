/*
 * Passes each non-null CourseSubCategoryResponse received by this androidx.lifecycle Observer to
 * the fragment's showSubCategories. Null values are dropped, so the sub-categories already shown
 * stay as they are.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.appx.core.model.CourseSubCategoryResponse;

public final class CourseSubCategoryObserver implements Observer {
    public final CourseCategoryFragment2 fragment;

    public CourseSubCategoryObserver(final CourseCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object o) {
        final CourseCategoryFragment2 courseCategoryFragment2 = this.fragment;
        final CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse)o;
        if (courseSubCategoryResponse != null) {
            courseCategoryFragment2.showSubCategories(courseSubCategoryResponse);
        }
    }
}
