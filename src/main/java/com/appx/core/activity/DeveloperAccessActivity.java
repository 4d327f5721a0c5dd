package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.fragment.DeveloperAccessFragment;
import com.defence.zone.R;

import app.binding.ContainerHolder;
import app.listeners.CheckoutActivity;

/** Developer access (reached from the profile once screenshots are unlocked): the developer options. */
public class DeveloperAccessActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerHolder host = ContainerHolder.inflate(getLayoutInflater());
        setContentView(host.getContainer());
        ((TextView) host.listener.message).setText(R.string.developer_access);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.host_container, new DeveloperAccessFragment()).commit();
        }
    }
}
