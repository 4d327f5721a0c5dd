package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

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

import in.aabhasjindal.otptextview.OtpTextView;

import app.ui.MainFlow;

@RunWith(RobolectricTestRunner.class)
public class OTPAuthenticationActivityTest {
    private static final String PHONE = "9876500002";
    @Rule
    public final ServerRule rule = new ServerRule();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Sign-in screen → "Sign in with OTP" → phone → "Get OTP" → the OTP screen. */
    private OTPAuthenticationActivity requestOtp() throws InterruptedException {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.sign_in_otp).performClick();
        OTPSignInActivity otpSignIn = Robolectric.buildActivity(OTPSignInActivity.class,
                shadowOf(signIn).getNextStartedActivity()).setup().get();
        ((EditText) otpSignIn.findViewById(R.id.otp_phone)).setText(PHONE);
        otpSignIn.findViewById(R.id.otp_get).performClick();
        MainFlow.waitFor(() -> shadowOf(otpSignIn).peekNextStartedActivity() != null);
        Intent next = shadowOf(otpSignIn).getNextStartedActivity();
        assertEquals(OTPAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OTPAuthenticationActivity.class, next).setup().get();
    }

    private static void enterOtp(OTPAuthenticationActivity auth, String otp) {
        ((OtpTextView) auth.binding.otpView).setOTP(otp);
        auth.findViewById(R.id.otp_verify).performClick();
    }

    @Test
    public void otpSentToPhoneSignsItsUserIn() throws InterruptedException {
        OTPAuthenticationActivity auth = requestOtp();
        enterOtp(auth, rule.server().sentOtp(PHONE));
        MainFlow.waitFor(auth::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", prefs.getString("userid", ""));
    }

    @Test
    public void wrongOtpIsRefused() throws InterruptedException {
        OTPAuthenticationActivity auth = requestOtp();
        String sent = rule.server().sentOtp(PHONE);
        enterOtp(auth, sent.equals("0000") ? "1111" : "0000");
        String refused = auth.getString(R.string.h_invalid_otp);
        MainFlow.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertTrue(prefs.getString("userid", "").isEmpty());
    }

    @Test
    public void invalidPhoneRequestsNoOtp() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.sign_in_otp).performClick();
        OTPSignInActivity otpSignIn = Robolectric.buildActivity(OTPSignInActivity.class,
                shadowOf(signIn).getNextStartedActivity()).setup().get();
        ((EditText) otpSignIn.findViewById(R.id.otp_phone)).setText("12345");
        otpSignIn.findViewById(R.id.otp_get).performClick();

        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(rule.server().sentOtp("12345"));
    }
}
