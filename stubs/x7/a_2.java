// Stand-in for an ExoPlayer extractor type (generated name a_2); d_2 stands for its timestamp
// mapping: c maps a stream time (us) to playback time.
package x7;

public final class a_2 {
    private a_2() {
    }

    public interface d_2 {
        long c(long timeUs);
    }
}
