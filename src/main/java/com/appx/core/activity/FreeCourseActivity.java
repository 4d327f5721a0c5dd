package com.appx.core.activity;

import android.os.Bundle;

import app.listeners.CheckoutActivity;
import app.ui.YoutubeClassFragment;

/** An exam's free course (extras "examid", "examName"): its subjects (YoutubeClassFragment). */
public class FreeCourseActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YoutubeClassFragment page = new YoutubeClassFragment();
        page.setArguments(getIntent().getExtras());
        CatalogueScreen.host(this, getIntent().getStringExtra("examName"), page, savedInstanceState == null);
    }
}
