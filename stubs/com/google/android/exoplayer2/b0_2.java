// Stand-in for ExoPlayer's renderer base (generated name b0_2): e() releases it; b_2.b is the state
// of a renderer that is enabled.
package com.google.android.exoplayer2;

public abstract class b0_2 {
    /** release */
    public abstract void e();

    public static final class b_2 {
        public static final int b = 1;

        private b_2() {
        }
    }
}
