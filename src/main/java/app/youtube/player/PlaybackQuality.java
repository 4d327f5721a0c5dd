package app.youtube.player;

/** The playback quality the YouTube player reports. */
public enum PlaybackQuality {
    UNKNOWN("unknown"), SMALL("small"), MEDIUM("medium"), LARGE("large"), HD720("hd720"),
    HD1080("hd1080"), HIGH_RES("highres"), DEFAULT("default");

    private final String code;

    PlaybackQuality(String code) {
        this.code = code;
    }

    /** The quality for a code the player sends ("hd720"…); UNKNOWN for any other. */
    public static PlaybackQuality parse(String code) {
        for (PlaybackQuality quality : values()) {
            if (quality.code.equalsIgnoreCase(code)) return quality;
        }
        return UNKNOWN;
    }
}
