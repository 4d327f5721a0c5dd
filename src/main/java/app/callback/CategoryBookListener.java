package app.callback;

import com.appx.core.model.CategorizedBookDataModel;

/** A screen that lists the store's book categories: hears which one the user picked. */
public interface CategoryBookListener {

    void onBookCategorySelected(CategorizedBookDataModel category);
}
