package com.appx.core.activity;

import android.os.Bundle;

import com.defence.zone.R;

import app.listeners.BaseActivity;
import app.listeners.ClickDispatcher2;
import app.ui.PurchasedCourseFragment;

/** A bought course's tabs (PurchasedCourseFragment; extras "courseid", "testid", "isPurchased"). */
public class MyCourseActivity extends BaseActivity {
    public PurchasedCourseFragment purchasedCourseFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchasedCourseFragment = new PurchasedCourseFragment();
        purchasedCourseFragment.setArguments(getIntent().getExtras());
        CatalogueScreen.host(this, getString(R.string.my_courses), purchasedCourseFragment, true);
        findViewById(R.id.b_host_title).setOnClickListener(new ClickDispatcher2(this, 10));
    }
}
