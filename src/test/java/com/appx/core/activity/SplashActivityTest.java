package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.appx.core.Appx;
import com.defence.zone.Launcher;

import app.remote.RemoteSettings;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import com.appx.core.model.MarketingNotification;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        // The static app context points at this test's application, as in the app (one Application).
        Appx.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void returningUserLaunchLeadsToMainHomeScreen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView title = main.findViewById(R.id.main_title);
        assertEquals(main.getString(R.string.home), title.getText().toString());
    }

    @Test
    public void firstLaunchLeadsToOpeningAndThenOnboarding() {
        // No one is signed in on this device (as after a sign-out).
        AppConfig.getInstance().clearUserData();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OpeningActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(splash.preferences.getString("USER_START_SESSION", null));

        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class, next).setup().get();
        Intent onboarding = shadowOf(opening).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
    }

    @Test
    public void notificationTapOpensItsScreenAndIsStored() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        SplashActivity splash = launchWithPayload("7", "4", "https://example.com/notice", null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/notice", next.getStringExtra("url"));
        assertTrue(next.getBooleanExtra("is_notification", false));

        List<MarketingNotification> stored = splash.notificationStore.getNotificationEntityList();
        MarketingNotification last = stored.get(stored.size() - 1);
        assertEquals("New batch", last.getTitle());
        assertEquals("7", last.getItemId());
    }

    @Test
    public void notificationOfUnsavedTopicIsNotStoredAndUnknownTypeOpensMain() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        SplashActivity splash = launchWithPayload("8", "9", null, "topics/x/other-slug");

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        for (MarketingNotification stored : splash.notificationStore.getNotificationEntityList()) {
            assertNotEquals("8", stored.getItemId());
        }

        // A notification without a type opens the main screen too.
        Intent untyped = shadowOf(launchWithPayload("8", null, null, null)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), untyped.getComponent().getClassName());
    }

    @Test
    public void failedScreenshotSettingsFetchShowsToastAndLaunchGoesOn() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        RemoteSettings.failNextFetch = true;
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Fetch Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The launcher started by a notification tap: the payload arrives as the intent's extras. */
    private static SplashActivity launchWithPayload(String itemId, String itemType, String url, String topicUrl) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("itemid", itemId).putExtra("itemtype", itemType).putExtra("title", "<b>New batch</b>");
        if (url != null) intent.putExtra("url", url);
        if (topicUrl != null) intent.putExtra("topic_url", topicUrl);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        return splash;
    }
}
