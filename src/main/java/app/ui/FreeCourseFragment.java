package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.CourseAdapter;
import app.callback.CourseListingView;
import callbacks.MultiCallback;

/** The free courses; a tap on one opens it. Pull-to-refresh loads them again (MultiCallback case 5). */
public class FreeCourseFragment extends BaseFragment implements CourseListingView {
    public CourseViewModel viewModel;
    public CourseListingView listener;
    private RecyclerView list;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_content_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        listener = this;
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        list = view.findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(new MultiCallback(this, 5)::onRefresh);
        viewModel.fetchFreeCourseList(listener);
    }

    @Override
    public void showListedCourses(List<CourseModel> courses) {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.GONE);
        list.setAdapter(new CourseAdapter(requireActivity(), this, courses, false));
    }

    @Override
    public void showEmptyCourses() {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
        showListedCourses(courses);
    }

    @Override
    public void showLiveClasses() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showCourseCard(CourseModel course) {
        refreshLayout.setRefreshing(false);
    }
}
