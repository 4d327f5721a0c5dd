package app.callback;

import com.appx.core.model.AppCategoryDataModel;

import java.util.List;

/**
 * Implementations must handle both showCategories and its paired hideCategories.
 */
public interface CategoryView extends BaseView {

    /**
     * Displays the list of categories in the UI.
     *
     * @param categoryDataList List of category data objects to be displayed.
     */
    void showCategories(List<AppCategoryDataModel> categoryDataList);

    /**
     * Hides the category list view.
     */
    void hideCategories();
}
