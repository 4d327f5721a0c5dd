package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.Progressive;

import java.util.List;

/**
 * Regular and Youtube record items have separate callbacks, and the list callback pairs a Youtube
 * record with Progressive items.
 */
public interface RecordYoutubeView extends BaseView {

    /**
     * Called when the Youtube record and its items are loaded.
     */
    void showYoutubeRecords(AllRecordYoutubeClassModel record, List<Progressive> recordList);

    /**
     * Shows a regular record item.
     */
    void showRecordItem(AllRecordModel model);

    /**
     * Shows a Youtube record item.
     */
    void showYoutubeItem(AllRecordYoutubeClassModel model);

    void playVimeoVideo(AllRecordYoutubeClassModel model);

    /** Keeps the record the streaming screen is about to play. */
    void setSelectedRecord(AllRecordModel model);
}
