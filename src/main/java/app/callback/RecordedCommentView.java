/*
 * Delivers recorded comments as a list of maps with String keys, whose values may be any
 * RecordedCommentModel subtype.
 */
package app.callback;

import com.appx.core.model.RecordedCommentModel;

import java.util.List;
import java.util.Map;

public interface RecordedCommentView extends BaseView {
    void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> commentModelList);
}
