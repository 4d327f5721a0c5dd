package com.appx.core.activity;

import android.view.View;
import android.widget.ArrayAdapter;

import java.util.List;

import app.listeners.ClickDispatcher4;
import app.listeners.OtpSpinnerAdapter;

/**
 * The profile form after an OTP sign-up started from the OTP form of the sign-up screens; its state
 * list shows the hint row greyed out.
 */
public class OTPSignUpActivity extends NewOTPSignUpActivity {

    @Override
    ArrayAdapter<String> stateAdapter(List<String> states) {
        return new OtpSpinnerAdapter(this, this, states);
    }

    @Override
    void bindBack(View back) {
        back.setOnClickListener(new ClickDispatcher4(this, 12));
    }
}
