// Stand-in for ExoPlayer's FlagSet as the listener-set glue uses it (app.callback.ModelCallbacks):
// the event flags a listener heard in one round.
package playback;

import java.util.BitSet;

public final class TrackData {
    private final BitSet flags = new BitSet();

    public void add(int flag) {
        flags.set(flag);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
