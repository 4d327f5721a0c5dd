package source;

import com.google.android.exoplayer2.source.TrackGroup;

/** A group of tracks of the playing media that a track can be chosen from. */
public final class RequestSource {
    public final TrackGroup group;

    public RequestSource(TrackGroup group) {
        this.group = group;
    }
}
