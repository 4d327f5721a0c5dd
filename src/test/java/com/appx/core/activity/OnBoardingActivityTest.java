package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.Appx;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        // The static app context points at this test's application, as in the app (one Application).
        Appx.context = RuntimeEnvironment.getApplication();
    }

    /** First launch: Splash → Opening → onboarding, as the program starts them. */
    private static OnBoardingActivity startOnboarding() {
        AppConfig.getInstance().clearUserData();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        Intent opening = shadowOf(splash).getNextStartedActivity();
        OpeningActivity first = Robolectric.buildActivity(OpeningActivity.class, opening).setup().get();
        Intent onboarding = shadowOf(first).getNextStartedActivity();
        return Robolectric.buildActivity(OnBoardingActivity.class, onboarding).setup().get();
    }

    @Test
    public void nextWalksThePagesAndTheLastOneOpensOpeningScreen() {
        OnBoardingActivity onboarding = startOnboarding();
        ViewPager pager = onboarding.findViewById(R.id.onboarding_pager);

        onboarding.findViewById(R.id.onboarding_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        onboarding.findViewById(R.id.onboarding_next).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertNull(shadowOf(onboarding).getNextStartedActivity());

        onboarding.findViewById(R.id.onboarding_next).performClick();
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(OpeningActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        // The pages are shown once: the opening screen now stays.
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class, next).setup().get();
        assertNull(shadowOf(opening).getNextStartedActivity());
        assertTrue(opening.findViewById(R.id.opening_sign_in).isShown());
    }

    @Test
    public void skipOpensOpeningScreen() {
        OnBoardingActivity onboarding = startOnboarding();
        onboarding.findViewById(R.id.onboarding_skip).performClick();

        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(OpeningActivity.class.getName(), next.getComponent().getClassName());
    }
}
