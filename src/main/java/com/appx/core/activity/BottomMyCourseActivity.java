package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.defence.zone.R;

import app.binding.ContainerHolder;
import app.listeners.CheckoutActivity;
import app.ui.MyCourseFragment;

/** The user's courses. */
public class BottomMyCourseActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerHolder host = ContainerHolder.inflate(getLayoutInflater());
        setContentView(host.getContainer());
        ((TextView) host.listener.message).setText(R.string.my_courses);
        if (savedInstanceState == null) {
            MyCourseFragment fragment = new MyCourseFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.host_container, fragment).commit();
        }
    }
}
