package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.defence.zone.R;

import java.util.Arrays;
import java.util.List;

import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;

/**
 * The profile of a phone number just verified by OTP (name, e-mail, password, district, state and two
 * info fields); saving it creates the account and signs it in.
 */
public class NewOTPSignUpActivity extends CheckoutActivity {
    public Views binding;
    public AuthenticationViewModel loginViewModel;
    public AppConfig appPreferences;

    public static final class Views {
        public final View root;
        public final EditText nameInput;
        public final EditText phoneInput;
        public final EditText emailInput;
        public final EditText passwordInput;
        public final EditText districtInput;
        public final Spinner stateSpinner;
        public final EditText info1Input;
        public final EditText info2Input;
        public final ProgressBar progressBar;
        public final Button submitButton;

        Views(View root) {
            this.root = root;
            nameInput = root.findViewById(R.id.otp_sign_up_name);
            phoneInput = root.findViewById(R.id.otp_sign_up_phone);
            emailInput = root.findViewById(R.id.otp_sign_up_email);
            passwordInput = root.findViewById(R.id.otp_sign_up_password);
            districtInput = root.findViewById(R.id.otp_sign_up_district);
            stateSpinner = root.findViewById(R.id.otp_sign_up_state);
            info1Input = root.findViewById(R.id.otp_sign_up_info1);
            info2Input = root.findViewById(R.id.otp_sign_up_info2);
            progressBar = root.findViewById(R.id.otp_sign_up_progress);
            submitButton = root.findViewById(R.id.otp_sign_up_submit);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        binding = new Views(findViewById(R.id.otp_sign_up_root));
        loginViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        appPreferences = userSession;
        // The verified number is the account's phone.
        binding.phoneInput.setText(getIntent().getStringExtra("phone"));
        binding.phoneInput.setEnabled(false);
        binding.districtInput.setVisibility(AppConfig.isDistrictEnabled() ? View.VISIBLE : View.GONE);
        binding.stateSpinner.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        binding.stateSpinner.setAdapter(stateAdapter(Arrays.asList(getResources().getStringArray(R.array.c_states))));
        binding.submitButton.setOnClickListener(new ClickDispatcher4(this, 9));
        bindBack(findViewById(R.id.otp_sign_up_back));
    }

    /** The states, the first entry being the hint. */
    ArrayAdapter<String> stateAdapter(List<String> states) {
        return new ArrayAdapter<>(this, R.layout.spinner_item, states);
    }

    void bindBack(View back) {
        back.setOnClickListener(new ClickDispatcher2(this, 11));
    }

    /** Saving the profile failed: the form can be sent again. */
    public void onSignUpFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
