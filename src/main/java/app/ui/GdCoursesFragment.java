package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import app.adapter.GoogleDriveCourseAdapter;
import app.dispatch.CallbackRouter;

/** All the Google-Drive courses; a tap on one shows its details on the Google-Drive screen. */
public class GdCoursesFragment extends BaseFragment implements GoogleDriveCourseAdapter.CourseSelector, GoogleDriveCourseAdapter.CourseClickListener {
    public CourseViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gd_courses_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        SwipeRefreshLayout refresh = view.findViewById(R.id.gd_refresh);
        RecyclerView list = view.findViewById(R.id.gd_courses);
        GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter(this, null, this, true);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(new CallbackRouter(this, 14)::onRefresh);
        viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), courses -> {
            refresh.setRefreshing(false);
            adapter.setItems(courses);
        });
    }

    @Override
    public void setSelectedCourse(GoogleDriveCourseModel course) {
        viewModel.setSelectedGDCourse(course);
    }

    @Override
    public void onCourseClick() {
        if (getActivity() instanceof GoogleDriveCourseActivity) {
            ((GoogleDriveCourseActivity) getActivity()).onCourseClick();
        }
    }
}
