package com.appx.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.defence.zone.R;

import app.listeners.BaseActivity;
import app.listeners.ClickDispatcher2;
import app.ui.CourseContentFragment;
import app.ui.MyCourseStudyFragment;
import app.ui.PurchasedCourseFragment;

/**
 * A bought course's tabs (PurchasedCourseFragment; extras "courseid", "testid", "isPurchased");
 * the Subjects action shows its subjects (MyCourseStudyFragment) over them. Back inside a folder
 * of the shown contents tab goes up a folder first.
 */
public class MyCourseActivity extends BaseActivity {
    public PurchasedCourseFragment purchasedCourseFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchasedCourseFragment = new PurchasedCourseFragment();
        purchasedCourseFragment.setArguments(getIntent().getExtras());
        CatalogueScreen.host(this, getString(R.string.my_courses), purchasedCourseFragment, true);
        findViewById(R.id.b_host_title).setOnClickListener(new ClickDispatcher2(this, 10));
        CatalogueScreen.hostAction(this, R.string.b_subjects, v -> {
            MyCourseStudyFragment subjects = new MyCourseStudyFragment();
            subjects.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.b_host_container, subjects).addToBackStack(null).commit();
        });
    }

    @Override
    public void onBackPressed() {
        if (purchasedCourseFragment.isResumed()) {
            for (Fragment page : purchasedCourseFragment.getChildFragmentManager().getFragments()) {
                if (page instanceof CourseContentFragment && page.isResumed() && ((CourseContentFragment) page).goUp()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }
}
