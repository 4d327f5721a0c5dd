package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.defence.zone.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The study timer counts the minutes down as "mm:ss" on the circular progress, to the end. */
@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {
    @Test
    public void countdownShowsTimeLeftAndEnds() {
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        TextView time = timer.findViewById(R.id.timer_time);
        CircularProgressBar progress = timer.findViewById(R.id.timer_progress);
        ((EditText) timer.findViewById(R.id.timer_minutes)).setText("2");
        timer.findViewById(R.id.timer_start).performClick();
        assertEquals("02:00", time.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(45_500));
        assertEquals("01:15", time.getText().toString());
        assertEquals(75f, progress.getProgress(), 0f);
        assertFalse(timer.timerFinished);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertTrue(timer.timerFinished);
        assertEquals("00:00", time.getText().toString());
        assertEquals(0f, progress.getProgress(), 0f);
    }
}
