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

import app.ui.MainFlow;

/** H09: with screenshots unlocked the profile opens developer access; the seven-tap PIN unlock needs Remote Config. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperAccessActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void unlockedProfileOpensTheDeveloperOptions() throws InterruptedException {
        // what a correct PIN leaves behind: unlocked for 120 s from now
        prefs.edit().putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_ACTIVATION_TIME", 120)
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
}
