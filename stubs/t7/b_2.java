// Stand-in for ExoPlayer's AnalyticsListener (generated name b_2), as the app's glue calls it; a_2
// stands for its EventTime (when, ms since boot).
package t7;

public interface b_2 {
    void O();

    void x();

    void I();

    void F();

    void i0();

    void e();

    void U();

    /** onVideoSizeChanged */
    void o(p9.p_2 videoSize);

    void t0();

    final class a_2 {
        public final long a;

        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }
}
