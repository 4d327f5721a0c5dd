package com.appx.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.NotificationViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.defence.zone.R;

import app.config.AppConfig;
import app.dispatch2.SingleDispatchRunnable;
import app.listeners.CheckoutActivity;

/**
 * The launcher: shows the splash screen and fetches the app's configuration, then routes
 * (SingleDispatchRunnable case 7) to the screen of a tapped notification, the main screen, or the
 * sign-in flow.
 */
public class SplashActivity extends CheckoutActivity {
    public static final long SPLASH_DELAY_MS = 1500;
    public static final int REQUEST_CODE = 0;

    /** Where tapped notifications are kept for the notification list. */
    public NotificationViewModel notificationStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        notificationStore = new ViewModelProvider(this).get(NotificationViewModel.class);
        new ViewModelProvider(this).get(SettingViewModel.class).fetchConfiguration();
        new Handler(Looper.getMainLooper()).postDelayed(new SingleDispatchRunnable(this, 7), SPLASH_DELAY_MS);
    }

    /** No screenshot activation is stored: capture stays blocked for this run. */
    public void skipScreenshotCheck() {
        AppConfig.screenshotEnabled = false;
    }

    /** A notification text as plain text (its HTML markup and entities resolved). */
    public String formatText(String text) {
        return text == null ? null : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** Closes the splash once another screen has been started. */
    public void finishSplash() {
        finish();
    }
}
