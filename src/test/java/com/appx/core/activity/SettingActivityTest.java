package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavDrawerType;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void languageSwitchStoresHindiAndRestartsTheScreenInIt() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        main.findViewById(R.id.main_menu).performClick();
        RecyclerView drawer = main.findViewById(R.id.nav_drawer_list);
        int row = NavDrawerType.SETTINGS.ordinal();
        drawer.scrollToPosition(row);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 10000);
        drawer.findViewHolderForAdapterPosition(row).itemView.performClick();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView language = settings.findViewById(R.id.language_value);
        assertEquals(settings.getString(R.string.a_english), language.getText().toString());

        settings.findViewById(R.id.language_switch).performClick();
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("LANGUAGE", null));
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), restart.getComponent().getClassName());

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, restart).setup().get();
        assertEquals("hi", again.getResources().getConfiguration().locale.getLanguage());
        assertEquals(again.getString(R.string.a_hindi),
                ((TextView) again.findViewById(R.id.language_value)).getText().toString());
    }
}
