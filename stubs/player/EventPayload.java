// Stand-in for ExoPlayer's Player.Events (renamed package): the flags of the player events that
// happened together, given to a listener's onEvents.
package player;

import playback.TrackData;

public final class EventPayload {
    public final TrackData flags;

    public EventPayload(TrackData flags) {
        this.flags = flags;
    }

    public boolean contains(int event) {
        return flags.contains(event);
    }
}
