/*
 * On a successful task result, compares the screenshot_enable_code value from uploadTaskRunner
 * with the SS_PIN stored in the splash screen's preferences. If they differ, screenshots are
 * switched off in preferences and in AppConfig, a restart is flagged and SplashActivity is
 * relaunched. If they match, the user preferences are synced and nothing else changes.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.config.AppConfig;
import app.remote.UploadTaskRunner;
import app.util.AppUtils;

import java.util.Objects;

public final class ScreenshotPinSuccessListener implements OnSuccessListener {
    public final SplashActivity activity;
    public final UploadTaskRunner config;

    public ScreenshotPinSuccessListener(SplashActivity splashActivity, UploadTaskRunner uploadTaskRunner) {
        this.activity = splashActivity;
        this.config = uploadTaskRunner;
    }

    @Override
    public final void onSuccess(Object obj) {
        SplashActivity splashActivity = this.activity;
        UploadTaskRunner uploadTaskRunner = this.config;
        Boolean bool = (Boolean) obj;
        int requestCode = SplashActivity.REQUEST_CODE;
        Objects.requireNonNull(splashActivity);
        // A missing SS_PIN reads as 0, so the two values match only when the fetched code is also
        // 0.
        if (uploadTaskRunner.getLong("screenshot_enable_code") != splashActivity.preferences.getLong("SS_PIN", 0)) {
            Toast.makeText(splashActivity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
            AppUtils.getPrefs(splashActivity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
            // The static AppConfig flags change in the running process as well as in the stored
            // preference, and both are set before the relaunch.
            AppConfig.restartPending = true;
            AppConfig.screenshotEnabled = false;
            Intent intent = new Intent(splashActivity, SplashActivity.class);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            splashActivity.startActivity(intent);
            splashActivity.finishSplash();
            return;
        }
        Appx.userPrefs.sync();
    }
}
