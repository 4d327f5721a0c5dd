/*
 * Checks a PIN typed into an OTP view in the settings screen and, when it matches, turns on
 * screenshots for a limited time. On success it shows a toast, stores the activation flag and an
 * expiry time in preferences, syncs the user preferences, relaunches through SplashActivity and
 * closes the current activities. On a mismatch it only shows "Invalid pin", and the dialog stays
 * open for another try.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SplashActivity;

import app.binding.TestSeriesItemBinding;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;
import java.util.Objects;

public final class PinVerifyClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final TestSeriesItemBinding dialogBinding;
    public final Dialog dialog;
    public final long expectedPin;

    public PinVerifyClickListener(SettingActivity settingActivity, TestSeriesItemBinding testSeriesItemBinding, long pin, Dialog dialog2) {
        this.activity = settingActivity;
        this.dialogBinding = testSeriesItemBinding;
        this.expectedPin = pin;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        TestSeriesItemBinding testSeriesItemBinding = this.dialogBinding;
        long pin = this.expectedPin;
        Dialog dialog2 = this.dialog;
        int requestCode = SettingActivity.REQUEST_CODE;
        Objects.requireNonNull(settingActivity);
        // The check compares strings against the decimal form of the expected PIN. Example: with
        // expected 1234, an entry of "01234" does not match.
        if (((OtpTextView) testSeriesItemBinding.otpView).getOTP().equals(String.valueOf(pin))) {
            Toast.makeText(settingActivity, String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app", new Object[]{Long.valueOf(settingActivity.preferences.getLong("SS_ACTIVATION_TIME", 60))}), Toast.LENGTH_SHORT).show();
            settingActivity.preferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            dialog2.dismiss();
            // The expiry is the current time plus the stored duration in seconds (default 60)
            // times 1000. Example: a stored 300 gives now + 300000 ms, the same seconds value the
            // toast showed.
            long expiredTime = System.currentTimeMillis() + (settingActivity.preferences.getLong("SS_ACTIVATION_TIME", 60) * 1000);
            settingActivity.preferences.edit().putLong("SS_EXPIRED_TIME", expiredTime).apply();
            // Both preference writes use apply and are followed by a sync of the user preferences,
            // all before the restart begins.
            Appx.userPrefs.sync();
            Intent intent = new Intent(settingActivity, SplashActivity.class);
            // Two launch flags are added before SplashActivity starts. finishAffinity then ends
            // the settings activity together with the activities below it that share its affinity.
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            settingActivity.startActivity(intent);
            settingActivity.finishAffinity();
            return;
        }
        Toast.makeText(settingActivity, "Invalid pin", Toast.LENGTH_SHORT).show();
    }
}
