// Stand-in for ExoPlayer's PlayerView (generated name b_2): the real PlayerView; h(force) shows the
// controls when they are in use.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class b_2 extends PlayerView {
    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void h(boolean force) {
        if (getUseController() && (force || getControllerAutoShow())) {
            showController();
        }
    }
}
