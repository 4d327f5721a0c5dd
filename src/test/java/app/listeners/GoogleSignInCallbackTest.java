package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SignUpActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.MainFlow;

/** The Google button of the sign-up screen signs in with the Google account on the server (post/social_login). */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInCallbackTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @After
    public void forgetGoogleAccount() {
        GoogleSignIn.signIn(null);
    }

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Signs up with Google as that account, from the opening screen; the sign-up screen. */
    private SignUpActivity signUpWithGoogle(String email, String name, String uid) {
        prefs.edit().putBoolean("ONBOARDING_SHOWN", true).commit();
        GoogleSignIn.signIn(new GoogleSignInAccount(email, name, uid));
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        opening.findViewById(R.id.opening_sign_up).performClick();
        Intent next = shadowOf(opening).getNextStartedActivity();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        signUp.findViewById(R.id.sign_up_google).performClick();
        return signUp;
    }

    @Test
    public void googleAccountSignsInAsItsUser() throws InterruptedException {
        SignUpActivity signUp = signUpWithGoogle("ravi@example.com", "Ravi Kumar", "google-2");
        assertTrue(MainFlow.waitFor(signUp::isFinishing));

        assertEquals("2", prefs.getString("userid", null));
        assertEquals("Ravi Kumar", prefs.getString("name", null));
        assertTrue(prefs.getBoolean("GOOGLE_SIGN_IN", false));
        assertEquals(MainActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
    }

    /** Another account that gives the same e-mail is not let in (data.json: user 2's Google uid is google-2). */
    @Test
    public void googleAccountOfAnotherUidIsRefused() throws InterruptedException {
        SignUpActivity signUp = signUpWithGoogle("ravi@example.com", "Ravi Kumar", "google-9");
        assertTrue(MainFlow.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertFalse(signUp.isFinishing());
        assertNull(prefs.getString("userid", null));
    }
}
