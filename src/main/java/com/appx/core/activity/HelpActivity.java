package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.defence.zone.R;

import app.binding.ContainerHolder;
import app.listeners.CheckoutActivity;
import app.ui.HelpFragment;

/** Help: the support form, the contact options and the app tutorial. */
public class HelpActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerHolder host = ContainerHolder.inflate(getLayoutInflater());
        setContentView(host.getContainer());
        ((TextView) host.listener.message).setText(R.string.a_help);
        if (savedInstanceState == null) {
            HelpFragment fragment = new HelpFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.host_container, fragment).commit();
        }
    }
}
