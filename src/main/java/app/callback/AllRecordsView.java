package app.callback;

import com.appx.core.model.AllRecordModel;

import java.util.List;

/**
 * It accepts lists of any AllRecordModel subtype, and hideRecords takes no arguments.
 */
public interface AllRecordsView extends BaseView {

    /**
     * Renders the list of records in the UI.
     *
     * @param list List of {@link AllRecordModel} to display.
     */
    void showAllRecords(List<? extends AllRecordModel> list);

    /**
     * Hides the records list.
     */
    void hideRecords();
}
