package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import app.ui.MainFlow;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("ONBOARDING_SHOWN", true).commit();
    }

    /** Sign-in screen → "Forgot password". */
    private ForgotPasswordActivity openForgotPassword() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.sign_in_forgot).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
    }

    @Test
    public void otpSentToAccountSetsNewPasswordAndReturnsToSignIn() throws InterruptedException {
        ForgotPasswordActivity forgot = openForgotPassword();
        ((EditText) forgot.findViewById(R.id.forgot_email)).setText("asha@example.com");
        forgot.findViewById(R.id.forgot_send).performClick();
        View stepTwo = forgot.findViewById(R.id.forgot_step_two);
        MainFlow.waitFor(() -> stepTwo.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, stepTwo.getVisibility());

        ((EditText) forgot.findViewById(R.id.forgot_otp)).setText(rule.server().sentOtp("asha@example.com"));
        forgot.findViewById(R.id.forgot_verify).performClick();
        Intent next = shadowOf(forgot).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.change_new_password)).setText("fresh2024");
        ((EditText) change.findViewById(R.id.change_confirm_password)).setText("fresh2024");
        change.findViewById(R.id.change_submit).performClick();
        MainFlow.waitFor(change::isFinishing);

        assertEquals(SignInActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyEmailOrUnknownAccountSendsNoOtp() throws InterruptedException {
        ForgotPasswordActivity forgot = openForgotPassword();
        forgot.findViewById(R.id.forgot_send).performClick();
        assertEquals(forgot.getString(R.string.please_enter_email_id_or_phn), ShadowToast.getTextOfLatestToast());

        ((EditText) forgot.findViewById(R.id.forgot_email)).setText("nobody@example.com");
        forgot.findViewById(R.id.forgot_send).performClick();
        TextView error = forgot.findViewById(R.id.forgot_error);
        MainFlow.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(forgot.getString(R.string.h_no_account), error.getText().toString());
        assertNull(rule.server().sentOtp("nobody@example.com"));
    }
}
