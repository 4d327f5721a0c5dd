package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ui.MainFlow;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("ONBOARDING_SHOWN", true).commit();
    }

    /** Opening screen → "Sign up". */
    private SignUpActivity openSignUp() {
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        opening.findViewById(R.id.opening_sign_up).performClick();
        Intent next = shadowOf(opening).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
    }

    private static void fill(SignUpActivity signUp, String name, String phone, String email, String password) {
        ((EditText) signUp.findViewById(R.id.sign_up_name)).setText(name);
        ((EditText) signUp.findViewById(R.id.sign_up_phone)).setText(phone);
        ((EditText) signUp.findViewById(R.id.sign_up_email)).setText(email);
        ((EditText) signUp.findViewById(R.id.sign_up_password)).setText(password);
        ((CheckBox) signUp.findViewById(R.id.sign_up_terms)).setChecked(true);
        signUp.findViewById(R.id.sign_up_button).performClick();
    }

    @Test
    public void newAccountIsCreatedAndSignedIn() throws InterruptedException {
        SignUpActivity signUp = openSignUp();
        fill(signUp, "Kiran Rao", "9876500009", "kiran@example.com", "kiran123");
        MainFlow.waitFor(signUp::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        String id = prefs.getString("userid", "");
        assertFalse(id.isEmpty() || Arrays.asList("1", "2", "3").contains(id));
        assertEquals("kiran@example.com", prefs.getString("email", ""));
    }

    @Test
    public void shortPasswordOrTakenEmailMakesNoAccount() throws InterruptedException {
        SignUpActivity signUp = openSignUp();
        fill(signUp, "Kiran Rao", "9876500009", "kiran@example.com", "abc12");
        assertEquals(signUp.getString(R.string.password_validation), ShadowToast.getTextOfLatestToast());

        fill(signUp, "Asha Again", "9876500001", "asha@example.com", "secret999");
        String taken = signUp.getString(R.string.h_account_exists);
        MainFlow.waitFor(() -> taken.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(taken, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertEquals("", prefs.getString("userid", ""));
    }

    /** No Google account on the device yet: the Google button starts Google's sign-in, and the sign-up goes on with its account. */
    @Test
    public void googleButtonWithNoGoogleAccountStartsGoogleSignIn() throws InterruptedException {
        GoogleSignIn.signIn(null);
        SignUpActivity signUp = openSignUp();
        signUp.findViewById(R.id.sign_up_google).performClick();
        Intent google = shadowOf(signUp).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.getAction());
        try {
            GoogleSignIn.signIn(new GoogleSignInAccount("ravi@example.com", "Ravi Kumar", "google-2"));
            shadowOf(signUp).receiveResult(google, Activity.RESULT_OK, new Intent());
            assertTrue(MainFlow.waitFor(signUp::isFinishing));
            assertEquals("2", prefs.getString("userid", ""));
        } finally {
            GoogleSignIn.signIn(null);
        }
    }
}
