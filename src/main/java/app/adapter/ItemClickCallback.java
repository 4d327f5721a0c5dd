package app.adapter;

import com.appx.core.model.ExamSpecialModel;

/** Plays a video picked among the recommended videos. */
public interface ItemClickCallback {
    void onVideoSelected(ExamSpecialModel video);

    /** The watch button of a recommended video; the same as picking the video. */
    default void onItemClick(ExamSpecialModel video) {
        onVideoSelected(video);
    }
}
