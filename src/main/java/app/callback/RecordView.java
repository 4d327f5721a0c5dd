package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Progressive;

import java.util.List;

/**
 * View contract for the record list screen.
 */
public interface RecordView extends BaseView {

    /**
     * Called when the {@link AllRecordModel} is loaded.
     *
     * @param record the record model
     */
    void showRecord(AllRecordModel record);

    /**
     * Called when the {@link Progressive} item list is loaded.
     *
     * @param record      the parent record model
     * @param progressive list of progressive items to render
     */
    void showRecordList(AllRecordModel record, List<Progressive> progressive);
}
