package com.appx.core.activity;

import android.os.Bundle;

import app.listeners.CheckoutActivity;
import app.ui.CourseContentFragment;

/** The classes of a concept of a bought course (extras "courseid", "subjectid", "topicid", "conceptid", "isPurchased"). */
public class PaidCourseRecordActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CourseContentFragment page = new CourseContentFragment();
        page.setArguments(getIntent().getExtras());
        CatalogueScreen.host(this, null, page, savedInstanceState == null);
    }
}
