package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.viewmodel.DashboardViewModel;
import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.listeners.LinkClickListener;
import app.listeners.OpeningActivityClickListener2;
import app.listeners.OpeningClickListener;
import app.listeners.OpeningFacebookClickListener;
import app.listeners.OpeningActivityClickListener;
import app.listeners.OpeningClickListener2;
import app.listeners.OpeningSignInClickListener;
import app.ui.LanguageSwitchFragment;
import app.util.AppUtils;

/**
 * The opening screen of a user who is not signed in: sign in, sign up (with or without OTP), the
 * app language. The very first time it shows the onboarding pages first.
 */
public class OpeningActivity extends CheckoutActivity {
    public static final int initMarker = 0;
    /** Set once the onboarding pages have been shown. */
    static final String ONBOARDING_SHOWN = "ONBOARDING_SHOWN";

    /** The app settings (social links) as the dashboard view model holds them. */
    public DashboardViewModel configuration;
    public DashboardViewModel settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!preferences.getBoolean(ONBOARDING_SHOWN, false)) {
            startActivity(new Intent(this, OnBoardingActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_opening);
        configuration = dashboardViewModel;
        settings = dashboardViewModel;
        findViewById(R.id.opening_sign_in).setOnClickListener(new OpeningSignInClickListener(this, 0));
        findViewById(R.id.opening_sign_up).setOnClickListener(new OpeningClickListener2(this, 0));
        findViewById(R.id.opening_otp_sign_up).setOnClickListener(new OpeningActivityClickListener(this, 0));
        findViewById(R.id.opening_youtube).setOnClickListener(new OpeningClickListener(this, 0));
        findViewById(R.id.opening_instagram).setOnClickListener(new LinkClickListener(this, 0));
        findViewById(R.id.opening_facebook).setOnClickListener(new OpeningFacebookClickListener(this, 0));
        findViewById(R.id.opening_contact).setOnClickListener(new OpeningActivityClickListener2(this, 0));
        findViewById(R.id.opening_mail).setOnClickListener(new OpeningActivityClickListener2(this, 1));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.opening_language, new LanguageSwitchFragment()).commit();
        }
    }

    public void openLink(String url) {
        AppUtils.openLink(this, url);
    }

    public void openUrl(String url) {
        AppUtils.openUrl(this, url);
    }
}
