/*
 * Counts down from the given duration in one-second ticks. Each tick writes the remaining time as
 * minutes and seconds, and the remaining seconds as progress, into the timer screen's binding. At
 * the end it marks the screen finished and draws the zero state.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.appx.core.activity.TimerActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ViewBindingProvider;

/**
 * A {@link CountDownTimer} that drives the {@code TimerActivity} countdown
 * UI. Circular-progress updates and remaining-time text updates are
 * performed in {@code onTick}; completion is handled in {@code onFinish}.
 */
public final class TimerCountdown extends CountDownTimer {
    public final TimerActivity activity;

    public TimerCountdown(TimerActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ViewBindingProvider binding = activity.binding;
        if (binding != null) {
            TextView timeText = (TextView) binding.list;
            long u = millisUntilFinished / 1000;
            // Whole hours are folded into minutes, so 3725 seconds shows "62:05" rather than
            // wrapping at 60 minutes; progress is set to the same 3725 seconds.
            String timeFormatted = String.format("%02d:%02d", (u / 3600) * 60 + (u % 3600) / 60, u % 60);
            timeText.setText(timeFormatted);
            ((CircularProgressBar) binding.header).setProgress(u);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onFinish() {
        TimerActivity stopwatchActivity = activity;
        // The flag is set before the final onTick(0), which shows "00:00" and zero progress.
        stopwatchActivity.timerFinished = true;
        onTick(0);
    }
}
