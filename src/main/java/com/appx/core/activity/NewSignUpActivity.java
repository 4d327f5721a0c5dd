package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import app.listeners.ActivityClickListener;

/** The sign-up form that also asks for the date of birth. */
public class NewSignUpActivity extends SignUpActivity {
    /** The date of birth picked, or null. */
    public Calendar dateOfBirth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.dobInput.setVisibility(View.VISIBLE);
        binding.dobInput.setFocusable(false);
        binding.dobInput.setOnClickListener(new ActivityClickListener(this, 12));
    }

    /** Takes the date picked and shows it. */
    public void setDateOfBirth(Calendar date) {
        dateOfBirth = date;
        binding.dobInput.setText(getDateOfBirth());
    }

    @Override
    public String getDateOfBirth() {
        return dateOfBirth == null ? null : String.format(Locale.ROOT, "%04d-%02d-%02d", dateOfBirth.get(Calendar.YEAR),
                dateOfBirth.get(Calendar.MONTH) + 1, dateOfBirth.get(Calendar.DAY_OF_MONTH));
    }
}
