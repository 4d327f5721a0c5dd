package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.defence.zone.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import in.aabhasjindal.otptextview.OtpTextView;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OTPAuthenticationActivityTest {
    private static final String PHONE = "9876500002";
    private ApiServer server;
    private SharedPreferences prefs;

    @Before
    public void startServer() throws IOException, ReflectiveOperationException {
        server = ApiServer.start(0);
        AppUtils.setBaseUrl(server.baseUrl());
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The library keeps its view-model factory, and with it the first test's application, in a static.
        for (Field f : ViewModelProvider.AndroidViewModelFactory.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == ViewModelProvider.AndroidViewModelFactory.class) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Sign-in screen → "Sign in with OTP" → phone → "Get OTP" → the OTP screen. */
    private OTPAuthenticationActivity requestOtp() throws InterruptedException {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.sign_in_otp).performClick();
        OTPSignInActivity otpSignIn = Robolectric.buildActivity(OTPSignInActivity.class,
                shadowOf(signIn).getNextStartedActivity()).setup().get();
        ((EditText) otpSignIn.findViewById(R.id.otp_phone)).setText(PHONE);
        otpSignIn.findViewById(R.id.otp_get).performClick();
        waitFor(() -> shadowOf(otpSignIn).peekNextStartedActivity() != null);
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
        enterOtp(auth, server.sentOtp(PHONE));
        waitFor(auth::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", prefs.getString("userid", ""));
    }

    @Test
    public void wrongOtpIsRefused() throws InterruptedException {
        OTPAuthenticationActivity auth = requestOtp();
        String sent = server.sentOtp(PHONE);
        enterOtp(auth, sent.equals("0000") ? "1111" : "0000");
        String refused = auth.getString(R.string.h_invalid_otp);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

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
        assertNull(server.sentOtp("12345"));
    }
}
