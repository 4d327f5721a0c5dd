package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher4;
import app.listeners.GoogleSignInHelper;
import app.ui.LanguageFragment;
import app.ui.ProfileFragment;

/**
 * The settings: the app language, the profile (or the password form, when opened to set it),
 * and the version row whose taps unlock screenshots with a PIN.
 */
public class SettingActivity extends CheckoutActivity implements GoogleSignInHelper {
    public static final int REQUEST_CODE = 0;

    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedpreferences;
    /** Taps on the version row so far (1 to 7). */
    public int tapCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sharedPreferences = preferences;
        sharedpreferences = preferences;
        findViewById(R.id.settings_back).setOnClickListener(v -> finish());
        findViewById(R.id.settings_version).setOnClickListener(new ClickDispatcher4(this, 17));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_language, new LanguageFragment()).commit();
            // The profile; opened to set the password, it shows the password form in its place.
            Bundle args = new Bundle();
            args.putInt("container", R.id.settings_password);
            args.putBoolean("showPassword", getIntent().getBooleanExtra("showPassword", false));
            ProfileFragment profile = new ProfileFragment();
            profile.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_password, profile).commit();
        }
    }
}
