// Stand-in for ExoPlayer's PlayerControlView (generated name c_2): the real one; m() hides it, t0 is
// the time (ms) the controls stay up by default, d_2 stands for its VisibilityListener. hideAfterTimeout
// posts the app's hide step (app.tasks.DelayedTask, case 16) t0 ms later.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class c_2 extends PlayerControlView {
    public static final int t0 = DEFAULT_SHOW_TIMEOUT_MS;

    public c_2(Context context) {
        super(context);
    }

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** hide */
    public void m() {
        hide();
    }

    public void hideAfterTimeout() {
        postDelayed(new app.tasks.DelayedTask(this, 16), t0);
    }

    /** VisibilityListener: a(visibility) is told when the controls show or hide. */
    public interface d_2 extends PlayerControlView.VisibilityListener {
        void a(int visibility);

        @Override
        default void onVisibilityChange(int visibility) {
            a(visibility);
        }
    }
}
