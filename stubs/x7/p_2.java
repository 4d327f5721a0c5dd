// Stand-in for ExoPlayer's TimestampAdjuster (generated name p_2): f shifts a stream time (us) by the
// offset that maps the stream's first time onto playback time.
package x7;

public final class p_2 {
    private final long offsetUs;

    public p_2(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long f(long timeUs) {
        return timeUs + offsetUs;
    }
}
