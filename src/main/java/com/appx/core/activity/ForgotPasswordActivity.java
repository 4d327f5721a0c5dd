package com.appx.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.defence.zone.R;

import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;

/**
 * Reset a forgotten password: step one sends an OTP to the account's e-mail or phone, step two takes
 * the OTP on to setting the new password.
 */
public class ForgotPasswordActivity extends CheckoutActivity {
    public Views binding;
    public AuthenticationViewModel authViewModel;
    public AuthenticationViewModel authenticationViewModel;
    public String emailOrPhone;
    public String otp;

    /** Both steps of the form. */
    public static final class Views {
        public final View firstStepLayout;
        public final EditText emailInput;
        public final TextView errorView;
        public final View secondStepLayout;
        public final TextView messageText;
        public final EditText emailPhoneInput;
        public final EditText otpInput;

        Views(View firstStepLayout, EditText emailInput, TextView errorView, LinearLayout secondStepLayout,
              TextView messageText, EditText emailPhoneInput, EditText otpInput) {
            this.firstStepLayout = firstStepLayout;
            this.emailInput = emailInput;
            this.errorView = errorView;
            this.secondStepLayout = secondStepLayout;
            this.messageText = messageText;
            this.emailPhoneInput = emailPhoneInput;
            this.otpInput = otpInput;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        binding = new Views(findViewById(R.id.forgot_step_one), findViewById(R.id.forgot_email), findViewById(R.id.forgot_error),
                findViewById(R.id.forgot_step_two), findViewById(R.id.forgot_message), findViewById(R.id.forgot_email_phone),
                findViewById(R.id.forgot_otp));
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel = authViewModel;
        findViewById(R.id.forgot_send).setOnClickListener(new ClickDispatcher2(this, 8));
        findViewById(R.id.forgot_verify).setOnClickListener(new ActivityClickListener2(this, 10));
        findViewById(R.id.forgot_back).setOnClickListener(new ClickActionHandler(this, 9));
    }

    public void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showProgress(String message) {
        showProgressDialog(message);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /** The OTP went out: step two, with the server's message and the address filled in. */
    public void showOtpStep(String emailOrPhone, String message) {
        this.emailOrPhone = emailOrPhone;
        binding.firstStepLayout.setVisibility(View.GONE);
        binding.secondStepLayout.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setText(getString(R.string.h_otp_sent_to, emailOrPhone));
        binding.emailPhoneInput.setText(emailOrPhone);
    }

    @Override
    public void showError(String message) {
        binding.errorView.setVisibility(View.VISIBLE);
        binding.errorView.setText(message);
    }
}
