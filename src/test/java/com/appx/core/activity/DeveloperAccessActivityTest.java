package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.remote.RemoteSettings;
import app.ui.MainFlow;
import in.aabhasjindal.otptextview.OtpTextView;

/** With screenshots unlocked the profile opens developer access; seven taps fetch the remote settings' PIN. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperAccessActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void unlockedProfileOpensTheDeveloperOptions() throws InterruptedException {
        // what a correct PIN leaves behind: unlocked for 120 s from now with the remote settings' PIN
        prefs.edit().putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_ACTIVATION_TIME", 120).putLong("SS_PIN", 2468)
                .putLong("SS_EXPIRED_TIME", System.currentTimeMillis() + 120_000).commit();
        SettingActivity settings = MainFlow.openProfile();
        settings.findViewById(R.id.developer_access).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        DeveloperAccessActivity access = Robolectric.buildActivity(DeveloperAccessActivity.class, next).setup().get();

        RecyclerView options = (RecyclerView) ((android.view.ViewGroup) access.findViewById(R.id.host_container)).getChildAt(0);
        MainFlow.laidOut(options);
        assertEquals(3, options.getAdapter().getItemCount());
        assertEquals("1. " + access.getString(R.string.h_screenshots_unlocked) + " - 1", text(options, 0));
        assertEquals("2. " + access.getString(R.string.h_unlock_seconds) + " - 120", text(options, 1));
    }

    private static String text(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        return item instanceof TextView ? ((TextView) item).getText().toString()
                : ((TextView) item.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void sevenTapsWithoutRemoteConfigSayFetchFailedAndUnlockNothing() throws InterruptedException {
        SettingActivity settings = MainFlow.openProfile();
        RemoteSettings.failNextFetch = true;
        assertEquals(View.GONE, settings.findViewById(R.id.developer_access).getVisibility());
        for (int i = 0; i < 7; i++) {
            settings.findViewById(R.id.settings_version).performClick();
        }
        MainFlow.waitFor(() -> "Fetch Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Fetch Failed", ShadowToast.getTextOfLatestToast());
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNull(shown.findViewById(R.id.developer_pin));
        }
        assertFalse(prefs.getBoolean("ACTIVATE_SCREENSHOT", false));
    }

    /** Seven taps on the version fetch the remote settings; their PIN unlocks screenshots and restarts the app. */
    @Test
    public void sevenTapsAndTheRemotePinUnlockScreenshots() throws InterruptedException {
        SettingActivity settings = MainFlow.openProfile();
        for (int i = 0; i < 7; i++) {
            settings.findViewById(R.id.settings_version).performClick();
        }
        MainFlow.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.developer_pin) != null);
        android.app.Dialog pin = ShadowDialog.getLatestDialog();
        // res/xml/remote_settings.xml: screenshot_enable_code 2468, timer 120
        ((OtpTextView) pin.findViewById(R.id.developer_pin)).setOTP("2468");
        pin.findViewById(R.id.submit).performClick();
        assertEquals("Enabled Screenshot for Next 120s. Restarting the app", ShadowToast.getTextOfLatestToast());
        assertEquals(2468, prefs.getLong("SS_PIN", 0));
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
