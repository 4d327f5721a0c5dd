package app.callback;

import app.adapter.AllRecordsAdapter;

/**
 * Records which recorded classes the user plays. The lists report a play under several names; all
 * of them come to trackPlay.
 */
public interface ProgressTracker extends VideoRecordListener {
    default void trackPlayback(String videoId, int ytFlag) {
        trackPlay(videoId, ytFlag);
    }

    default void trackVideo(String videoId, int ytFlag) {
        trackPlay(videoId, ytFlag);
    }

    default void trackRecord(String videoId, int ytFlag) {
        trackPlay(videoId, ytFlag);
    }

    default void trackProgress(String videoId, int ytFlag) {
        trackPlay(videoId, ytFlag);
    }

    default void updateProgress(String videoId, int ytFlag) {
        trackPlay(videoId, ytFlag);
    }

    default void onRecordOpened(String videoId, int ytFlag) {
        trackPlay(videoId, ytFlag);
    }

    default void onVideoSelected(String videoId, int ytFlag) {
        trackPlay(videoId, ytFlag);
    }

    /** A record picked in a course's list; the flag comes as its decimal text. */
    default void onRecordSelected(AllRecordsAdapter adapter, String courseId, String ytFlag, String videoId) {
        trackPlay(videoId, Integer.parseInt(ytFlag));
    }
}
