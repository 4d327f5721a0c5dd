package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.defence.zone.R;

import app.binding.ContainerHolder;
import app.listeners.CheckoutActivity;
import app.ui.TimeTableVideoFragment;

/** The timetable of classes (also opened from a notification). */
public class TimeTableVideoActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerHolder host = ContainerHolder.inflate(getLayoutInflater());
        setContentView(host.getContainer());
        ((TextView) host.listener.message).setText(R.string.a_timetable);
        if (savedInstanceState == null) {
            TimeTableVideoFragment fragment = new TimeTableVideoFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.host_container, fragment).commit();
        }
    }
}
