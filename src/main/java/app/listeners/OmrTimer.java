/*
 * Per-question timer that counts seconds only while the main OMR countdown is running, and moves
 * to the next question when it finishes. It runs for at most one hour with one-second ticks. The
 * one-element arrays hand the current minutes and seconds back to whoever created the timer.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.appx.core.activity.OMRMainActivity;
import com.appx.core.viewmodel.OMRTestViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OmrTimer extends CountDownTimer {
    public final OMRMainActivity activity;
    public final int[] minutesOut;
    public final int[] secondsOut;
    public final boolean autoSubmit;

    public OmrTimer(OMRMainActivity activity, int[] minutesOut, int[] secondsOut, boolean autoSubmit) {
        super(3600000L, 1000L);
        this.activity = activity;
        this.minutesOut = minutesOut;
        this.secondsOut = secondsOut;
        this.autoSubmit = autoSubmit;
    }

    @Override
    public void onFinish() {
        // When autoSubmit is true, finishing does nothing, so no save-and-next happens.
        if (this.autoSubmit) {
            return;
        }
        OMRMainActivity activity = this.activity;
        OMRTestViewModel oMRTestViewModel = activity.omrTestViewModel;
        if (oMRTestViewModel != null) {
            oMRTestViewModel.saveAndNextQuestion(activity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
            throw null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        OMRMainActivity activity = this.activity;
        // Ticks while timerRunning is false are skipped, so time with the countdown stopped is not
        // counted.
        if (activity.timerRunning) {
            // elapsedSeconds is an activity field that grows by one per counted tick. A value of
            // 125 gives minutes 2 and seconds 5.
            long elapsed = activity.elapsedSeconds += 1L;
            this.minutesOut[0] = (int) elapsed / 60;
            this.secondsOut[0] = (int) elapsed % 60;
        }
    }
}
