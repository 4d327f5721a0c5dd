/*
 * Adds one callback that receives a list of ZoomRecordModel items to show.
 */
package app.callback;

import com.appx.core.model.ZoomRecordModel;

import java.util.List;

public interface ZoomRecordView extends BaseView {
    void showZoomRecords(List<ZoomRecordModel> zoomRecordDataList);
}
