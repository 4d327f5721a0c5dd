package app.callback;

import com.appx.core.model.CourseCategoryItem;

/** Opens all the courses of a home category ("See all"). */
public interface TestListener {

    void openCategory(CourseCategoryItem category, int position);
}
