package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.defence.zone.R;

import java.util.regex.Pattern;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;

/** Set a new password for the account whose reset OTP was given on the forgot-password screen. */
public class ChangePasswordActivity extends CheckoutActivity {
    /** Strict rule: an uppercase letter, one of @#$%^&+!- and six or more characters. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    public Views binding;
    public AuthenticationViewModel loginViewModel;
    /** The account's e-mail or phone. */
    public String userId;
    /** The reset OTP sent to it. */
    public String verificationToken;

    public static final class Views {
        public final EditText newPassword;
        public final EditText confirmPassword;

        Views(EditText newPassword, EditText confirmPassword) {
            this.newPassword = newPassword;
            this.confirmPassword = confirmPassword;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        binding = new Views(findViewById(R.id.change_new_password), findViewById(R.id.change_confirm_password));
        loginViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        userId = getIntent().getStringExtra("userId");
        verificationToken = getIntent().getStringExtra("verificationToken");
        findViewById(R.id.change_back).setOnClickListener(new ClickDispatcher2(this, 1));
        findViewById(R.id.change_submit).setOnClickListener(new ClickDispatcher4(this, 1));
    }
}
