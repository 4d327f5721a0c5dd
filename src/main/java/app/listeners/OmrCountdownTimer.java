/*
 * Runs the whole-test countdown for OMRMainActivity in one-second steps. It writes remainingMillis
 * and the timerRunning flag, and OmrTimer checks that flag before counting. When it finishes, it
 * stops the activity's stored timers and runs the question timer's finish step. The activity's
 * view model and binding must exist before the first tick.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.binding.OmrLayoutBinding;
import app.binding.OmrMainBinding;
import com.appx.core.activity.OMRMainActivity;
import com.appx.core.model.TestOmrModel;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Overall test countdown. Each tick stores the remaining time, also on the kept answer sheet so a
 * resumed test counts on from it, and shows it as HH:MM:SS on the main screen and in the included
 * layout.
 */
public final class OmrCountdownTimer extends CountDownTimer {
    public final OMRMainActivity activity;

    public OmrCountdownTimer(OMRMainActivity activity, long millisInFuture) {
        // Ticks every 1000 ms, and CountDownTimer delivers the first tick right after start, so
        // the full time shows at once.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Clearing timerRunning stops OmrTimer from adding further elapsed seconds.
        this.activity.timerRunning = false;
        this.activity.remainingMillis = 0L;
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.activity.questionTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        // The question timer's onFinish is called directly, so its finish step still runs even
        // though that timer was just cancelled. This requires questionTimer to be an OmrTimer, or
        // the cast throws ClassCastException.
        OmrTimer omrTimer = (OmrTimer) this.activity.questionTimer;
        if (omrTimer != null) {
            omrTimer.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.remainingMillis = millisUntilFinished;
        OMRMainActivity activity = this.activity;
        TestOmrModel sheet = activity.omrTestViewModel.getTestOMRModel();
        sheet.setTimeLeft(millisUntilFinished);
        activity.omrTestViewModel.setTestOMRModel(sheet);
        activity.timerRunning = true;
        // Hours are not wrapped at 24. Example: 3,725,000 ms gives 3725000 / 3600000 = 1 hour, 62
        // % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05.
        long hours = millisUntilFinished / 3600000;
        long minutes = (millisUntilFinished / 60000) % 60;
        long seconds = (millisUntilFinished / 1000) % 60;
        OmrMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView mainTimer = binding.timerText;
        String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        mainTimer.setText(format);
        OmrMainBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // includedLayout is cast to OmrLayoutBinding to reach its own timer text, which receives
        // the same HH:MM:SS string.
        TextView dialogTimer = ((OmrLayoutBinding) binding2.includedLayout).timerText;
        String format2 = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        dialogTimer.setText(format2);
    }
}
