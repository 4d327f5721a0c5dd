package selection;

import java.util.List;

import source.RequestSource;

/** The tracks chosen from a group, to be played instead of the player's own choice. */
public final class PurchaseRequestWrapper {
    public final RequestSource source;
    public final List<Integer> trackIndexes;

    public PurchaseRequestWrapper(RequestSource source, List<Integer> trackIndexes) {
        this.source = source;
        this.trackIndexes = trackIndexes;
    }

}
