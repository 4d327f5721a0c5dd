package com.appx.core.activity;

import android.os.Bundle;

import com.defence.zone.R;
import com.razorpay.PaymentResultListener;

import app.listeners.BaseActivity;
import app.listeners.ClickDispatcher4;
import app.ui.FolderCourseFragment;

/** The folder courses (FolderCourseFragment), bought through this screen's checkout; search finds folders. */
public class FolderCoursesActivity extends BaseActivity implements PaymentResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CatalogueScreen.host(this, getString(R.string.b_courses), new FolderCourseFragment(), savedInstanceState == null);
        CatalogueScreen.hostAction(this, R.string.b_search, new ClickDispatcher4(this, 5));
    }
}
