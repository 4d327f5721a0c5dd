package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.defence.zone.R;

import app.callback.CourseView;
import app.ui.FolderCourseDetailFragment;

/** A folder course ("id") in the explore style: its detail page, from which it is bought. */
public class FolderCourseExploreActivity extends CustomAppCompatActivity implements CourseView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.host_title)).setText(R.string.a_courses);
        String courseId = getIntent().getStringExtra("id");
        if (savedInstanceState == null) {
            if (courseId == null) {
                showFolderCourse();
            } else {
                courseViewModel.fetchCourse(courseId, this);
            }
        }
    }

    private void showFolderCourse() {
        getSupportFragmentManager().beginTransaction().replace(R.id.host_container, new FolderCourseDetailFragment()).commit();
    }

    @Override
    public void showCourseItem(CourseModel course) {
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        showFolderCourse();
    }

    @Override
    public void showCourseDetails() {
        findViewById(R.id.host_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCourseDetails() {
        findViewById(R.id.host_container).setVisibility(View.GONE);
    }

    @Override
    public void showCourseFooter() {
    }

    @Override
    public void hideCourseFooter() {
    }

    @Override
    public void showProgress() {
        showPleaseWaitDialog();
    }

    @Override
    public void hideProgress() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(this, message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        courseViewModel.fetchCourse(getIntent().getStringExtra("id"), this);
    }
}
