package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import app.listeners.BaseActivity;
import app.ui.CourseContentFragment;

/** The contents of the selected folder course (CourseContentFragment); back goes up a folder first. */
public class FolderCourseTabContentsActivity extends BaseActivity {
    private CourseContentFragment page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        if (course == null) {
            course = courseViewModel.getSelectedCourseModel();
        }
        if (course == null) {
            finish();
            return;
        }
        Bundle args = new Bundle();
        args.putString("courseid", course.getId());
        args.putString("isPurchased", course.getIsPaid());
        page = new CourseContentFragment();
        page.setArguments(args);
        CatalogueScreen.host(this, course.getCourseName(), page, true);
    }

    @Override
    public void onBackPressed() {
        if (page == null || !page.goUp()) {
            super.onBackPressed();
        }
    }
}
