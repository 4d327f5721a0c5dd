package com.appx.core.activity;

import android.os.Bundle;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.ui.DoubtFragment;

/** The comments on the doubt picked last (stored under "DOUBT"), shown by a DoubtFragment. */
public class DoubtCommentActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_comment);
        setTitle(R.string.g_comments);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.doubt_comment_container, new DoubtFragment()).commit();
        }
    }
}
