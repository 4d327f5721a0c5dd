package app.callback;

import com.appx.core.model.NoteCategoryModel;

import java.util.ArrayList;

/**
 * View interface for note-category browsing screens.
 */
public interface NoteCategoryView extends BaseView {

    /**
     * Called when the list of note categories has been loaded.
     *
     * @param list list of note categories.
     */
    void showNoteCategories(ArrayList<NoteCategoryModel> list);

    /**
     * Called when a single note category should be displayed.
     *
     * @param model The note category model to display.
     */
    void showNoteCategory(NoteCategoryModel model);
}
