package app.callback;

/**
 * getPlaybackPosition is the only query here, and the other methods push state to the screen.
 */
public interface PlaybackView extends BaseView {

    /**
     * Shows the playback controls on the screen.
     */
    void showPlaybackControls();

    /**
     * Hides the playback controls from the screen.
     */
    void hidePlaybackControls();

    /**
     * Updates the playing state.
     *
     * @param isPlaying true when playback is started, false when paused
     */
    void setPlaying(boolean isPlaying);

    /**
     * Returns the current playback position.
     *
     * @return the current playback position
     */
    long getPlaybackPosition();
}
