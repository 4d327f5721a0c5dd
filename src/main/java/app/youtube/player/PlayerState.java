package app.youtube.player;

/** The state the YouTube player reports. */
public enum PlayerState {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED;

    /** The state for a name the player sends ("PLAYING", "paused"…); UNKNOWN for any other. */
    public static PlayerState parse(String name) {
        for (PlayerState state : values()) {
            if (state.name().equalsIgnoreCase(name)) return state;
        }
        return UNKNOWN;
    }
}
