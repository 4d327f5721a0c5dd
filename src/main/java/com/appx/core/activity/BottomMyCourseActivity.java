package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.ui.MyCourseFragment;

/** The user's courses. */
public class BottomMyCourseActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.host_title)).setText(R.string.my_courses);
        if (savedInstanceState == null) {
            MyCourseFragment fragment = new MyCourseFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.host_container, fragment).commit();
        }
    }
}
