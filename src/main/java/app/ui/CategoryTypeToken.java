package app.ui;

import com.appx.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of a cached course-category list. */
public final class CategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {
}
