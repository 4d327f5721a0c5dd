package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.ui.LiveTestSeriesFragment;

/** A test series opened from a slider or a notification ("id"). */
public class SliderTestSeriesActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.host_title)).setText(R.string.a_test_series);
        if (savedInstanceState == null) {
            LiveTestSeriesFragment fragment = new LiveTestSeriesFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.host_container, fragment).commit();
        }
    }
}
