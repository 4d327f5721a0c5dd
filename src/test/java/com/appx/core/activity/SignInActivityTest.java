package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.MainFlow;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("ONBOARDING_SHOWN", true).commit();
    }

    /** Launcher → Splash (nobody signed in) → Opening → "Sign in" → SignInActivity. */
    private SignInActivity openSignIn() {
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OpeningActivity.class.getName(), next.getComponent().getClassName());
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class, next).setup().get();
        opening.findViewById(R.id.opening_sign_in).performClick();
        next = shadowOf(opening).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SignInActivity.class, next).setup().get();
    }

    /** The opening screen's YouTube and the sign-in screen's WhatsApp open their links. */
    @Test
    public void socialLinksOfTheOpeningAndSignInScreensOpen() {
        SignInActivity signIn = openSignIn();
        signIn.findViewById(R.id.sign_in_whatsapp).performClick();
        assertEquals("https://wa.me/910000000000", shadowOf(signIn).getNextStartedActivity().getDataString());
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        opening.findViewById(R.id.opening_youtube).performClick();
        assertEquals("https://www.youtube.com/channel/UC0000000000000000000000", shadowOf(opening).getNextStartedActivity().getDataString());
    }

    private void signIn(SignInActivity signIn, String user, String password) {
        ((EditText) signIn.findViewById(R.id.sign_in_user)).setText(user);
        ((EditText) signIn.findViewById(R.id.sign_in_password)).setText(password);
        signIn.findViewById(R.id.sign_in_button).performClick();
    }

    @Test
    public void rightPasswordSignsInAndOpensMain() throws InterruptedException {
        SignInActivity signIn = openSignIn();
        signIn(signIn, "asha@example.com", "secret123");
        MainFlow.waitFor(signIn::isFinishing);

        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", prefs.getString("userid", ""));
        assertEquals("50", prefs.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
        // the session token that sign-in issued is kept, to be sent in place of the user id
        String issued = rule.server().records("users").get(0).getAsJsonObject().get("token").getAsString();
        assertNotEquals("seed-token-1", issued);
        assertEquals(issued, prefs.getString("token", ""));
    }

    @Test
    public void wrongPasswordIsRefusedAndStaysSignedOut() throws InterruptedException {
        SignInActivity signIn = openSignIn();
        signIn(signIn, "asha@example.com", "wrong-pass");
        String refused = signIn.getString(R.string.h_invalid_login);
        MainFlow.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertTrue(prefs.getString("userid", "").isEmpty());
    }

    @Test
    public void emptyPasswordSendsNothing() {
        SignInActivity signIn = openSignIn();
        signIn(signIn, "asha@example.com", "");

        assertEquals(signIn.getString(R.string.a_enter_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }
}
