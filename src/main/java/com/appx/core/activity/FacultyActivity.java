package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.FacultyDataModel;
import com.defence.zone.R;

import app.adapter.TextRowHolder;
import app.listeners.CheckoutActivity;

/** A course's faculty member (extra "faculty"): picture, name and subject. */
public class FacultyActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_item_row);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        if (faculty == null) {
            finish();
            return;
        }
        new TextRowHolder(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).show(faculty.getName(), faculty.getSubject(), faculty.getImage());
    }
}
