package com.appx.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** The YouTube player's seek bar with its time label; a new video clears the label (SingleDispatchRunnable kind 11). */
public class YouTubePlayerSeekBar extends LinearLayout {
    public final TextView timeLabel;
    public final SeekBar seekBar;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeLabel = new TextView(context);
        seekBar = new SeekBar(context);
        addView(timeLabel);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

}
