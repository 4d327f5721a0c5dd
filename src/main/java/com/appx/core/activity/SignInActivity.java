package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.defence.zone.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.listeners.CheckoutActivity;
import app.listeners.GoogleSignInHandler;
import app.listeners.SignInActivityClickListener;
import app.listeners.SignInClickListener;
import app.listeners.SignInClickListener2;
import app.listeners.SignInClickListener3;
import app.listeners.SignInClickListener4;
import app.listeners.SignInNavClickListener;
import app.util.SessionManager;

/** Sign in with an email or phone and a password; or with an OTP, or sign up instead. */
public class SignInActivity extends CheckoutActivity {
    public static final int initMarker = 0;

    public AuthenticationViewModel authenticationViewModel;
    public SessionManager loginManager;
    /** What the sign-in request carries besides the account (the device's push token). */
    public SessionManager signInRequest;
    public GoogleSignInOptions signInOptions;
    public GoogleSignInHandler signInHandler;
    /** The app settings (social links) as the dashboard view model holds them. */
    public DashboardViewModel configuration;
    public DashboardViewModel appSettings;
    private EditText emailOrPhone;
    private EditText password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        loginManager = new SessionManager(this);
        signInRequest = loginManager;
        configuration = dashboardViewModel;
        appSettings = dashboardViewModel;
        emailOrPhone = findViewById(R.id.sign_in_user);
        password = findViewById(R.id.sign_in_password);
        findViewById(R.id.sign_in_button).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.sign_in_otp).setOnClickListener(new SignInActivityClickListener(this, 0));
        findViewById(R.id.sign_in_sign_up).setOnClickListener(new SignInNavClickListener(this, 0));
        findViewById(R.id.sign_in_forgot).setOnClickListener(new SignInClickListener4(this, 0));
        findViewById(R.id.sign_in_facebook).setOnClickListener(new SignInClickListener3(this, 0));
        findViewById(R.id.sign_in_whatsapp).setOnClickListener(new SignInClickListener2(this, 1));
        findViewById(R.id.sign_in_contact).setOnClickListener(new SignInClickListener2(this, 0));
    }

    /** Signs in with the typed email or phone and password. */
    public void onSignInClicked() {
        String user = emailOrPhone.getText().toString().trim();
        String secret = password.getText().toString();
        if (user.isEmpty()) {
            Toast.makeText(this, R.string.please_enter_email_id_or_phn, Toast.LENGTH_SHORT).show();
        } else if (secret.isEmpty()) {
            Toast.makeText(this, R.string.a_enter_password, Toast.LENGTH_SHORT).show();
        } else {
            authenticationViewModel.login(this, user, secret);
        }
    }
}
