// Stand-in for ExoPlayer's renderer base (generated name b0_2): e() releases it; b_2.b is the state
// of a renderer that is enabled. releaseOn posts the app's release step (app.tasks.DelayedTask,
// case 14) on a handler.
package com.google.android.exoplayer2;

public abstract class b0_2 {
    /** release */
    public abstract void e();

    public void releaseOn(android.os.Handler handler) {
        handler.post(new app.tasks.DelayedTask(this, 14));
    }

    public static final class b_2 {
        public static final int b = 1;

        private b_2() {
        }
    }
}
