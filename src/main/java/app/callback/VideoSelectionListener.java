package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;

/**
 * Told which live class or recording the user picked, before it opens. Screens name the calls
 * differently; each name is handed on to the next, so a screen overrides the one it uses.
 */
public interface VideoSelectionListener {

    default void onVideoSelected(LiveVideoModel video) {
        onLiveVideoSelected(video);
    }

    default void onLiveVideoSelected(LiveVideoModel video) {
        onLiveVideoClick(video);
    }

    default void onLiveVideoClick(LiveVideoModel video) {
    }

    default void onVideoSelected(AllRecordModel record) {
        onRecordSelected(record);
    }

    default void onRecordSelected(AllRecordModel record) {
        onRecordVideoSelected(record);
    }

    default void onRecordVideoSelected(AllRecordModel record) {
        onRecordClick(record);
    }

    default void onRecordClick(AllRecordModel record) {
    }

    /** Whether the screen may be captured now; the play paths refuse to play while it may. */
    boolean canCaptureScreen();
}
