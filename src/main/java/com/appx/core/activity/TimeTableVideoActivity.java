package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.ui.TimeTableVideoFragment;

/** The timetable of classes (also opened from a notification). */
public class TimeTableVideoActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.host_title)).setText(R.string.a_timetable);
        if (savedInstanceState == null) {
            TimeTableVideoFragment fragment = new TimeTableVideoFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.host_container, fragment).commit();
        }
    }
}
