package app.callback;

/** Told when a recorded video starts playing, so the watch can be recorded. */
public interface VideoRecordListener {
    void trackPlay(String videoId, int ytFlag);
}
