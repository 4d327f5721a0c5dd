package app.callback;

import com.appx.core.model.CounsellingDataModel;

import java.util.List;

/**
 * It has its own single-argument message method beside BaseView's two-argument showMessage, so
 * implementations provide both.
 */
public interface CounsellingView extends BaseView {

    /**
     * Shows a status message on the counselling screen.
     *
     * @param message Text to display
     */
    void showCounsellingMessage(String message);

    /**
     * Shows the counselling form.
     */
    void showCounsellingForm();

    /**
     * Shows the list of counselling items.
     *
     * @param itemList List of counselling data items
     */
    void showCounsellingList(List<CounsellingDataModel> itemList);

    /**
     * Hides the counselling list.
     */
    void hideCounsellingList();
}
