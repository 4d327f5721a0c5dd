package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.ui.TeacherListFragment;

/** The teachers (TeacherListFragment), with a search; a teacher opens their courses. */
public class TeachersActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CatalogueScreen.host(this, getString(R.string.b_teachers), new TeacherListFragment(), savedInstanceState == null);
        CatalogueScreen.hostAction(this, R.string.b_search, v -> startActivity(new Intent(this, InstructorSearchActivity.class)));
    }
}
