// Stand-in for ExoPlayer's PlaybackInfo (generated name g0_2): e the playback state, g whether it is
// loading, l whether it plays when ready.
package s7;

public final class g0_2 {
    public final int e;
    public final boolean g;
    public final boolean l;

    public g0_2(int playbackState, boolean isLoading, boolean playWhenReady) {
        this.e = playbackState;
        this.g = isLoading;
        this.l = playWhenReady;
    }
}
