package com.appx.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.defence.zone.R;

import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;

/** Sign in (or sign up, per "activity") with the phone number and an OTP sent to it. */
public class OTPSignInActivity extends CheckoutActivity {
    public Views binding;
    public String phoneNumber;
    /** An OTP has been asked for on this screen. */
    public boolean otpRequested;
    public AuthenticationViewModel authViewModel;

    /** The phone form. */
    public static final class Views {
        public final EditText phoneInput;

        Views(EditText phoneInput) {
            this.phoneInput = phoneInput;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        binding = new Views(findViewById(R.id.otp_phone));
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        progressDialog = new ProgressDialog(this);
        findViewById(R.id.otp_get).setOnClickListener(new ActivityClickListener2(this, 14));
        findViewById(R.id.otp_use_password).setOnClickListener(new ActivityClickListener(this, 16));
        findViewById(R.id.otp_back).setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 13));
    }
}
