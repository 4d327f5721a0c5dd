package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.defence.zone.R;

import app.binding.ContainerHolder;
import app.callback.CourseView;
import app.listeners.CoursePagerAdapter;

/** A folder course ("id") in the explore style: its detail page, from which it is bought. */
public class FolderCourseExploreActivity extends CustomAppCompatActivity implements CourseView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerHolder host = ContainerHolder.inflate(getLayoutInflater());
        setContentView(host.getContainer());
        ((TextView) host.listener.message).setText(R.string.a_courses);
        String courseId = getIntent().getStringExtra("id");
        if (savedInstanceState != null) {
            // Pages kept from before have no pager to show in: they go, and the pager is built again.
            FragmentTransaction stale = getSupportFragmentManager().beginTransaction();
            for (Fragment page : getSupportFragmentManager().getFragments()) stale.remove(page);
            stale.commitNow();
        }
        if (courseId == null) {
            showFolderCourse();
        } else {
            courseViewModel.fetchCourse(courseId, this);
        }
    }

    /** The course's pager, on its overview tab. */
    private void showFolderCourse() {
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        CoursePagerAdapter adapter = new CoursePagerAdapter(getSupportFragmentManager());
        adapter.bundle = new Bundle();
        adapter.addTitle(getString(R.string.new_folder_ui_overview_tile));
        pager.setAdapter(adapter);
        ((ViewGroup) findViewById(R.id.host_container)).addView(pager);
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
