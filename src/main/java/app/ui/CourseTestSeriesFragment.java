package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.TestSeriesHolder;
import app.callback.SubjectTestView;

/** The test series of a course; a tap opens the series. */
public class CourseTestSeriesFragment extends CheckoutFragment implements SubjectTestView {
    public TestSeriesViewModel viewModel;
    public String courseId;
    /** The course's folder_wise_course flag. */
    public String courseType;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView list;
    private TextView empty;

    public CourseTestSeriesFragment() {
    }

    public CourseTestSeriesFragment(String courseId, String courseType) {
        this.courseId = courseId;
        this.courseType = courseType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.e_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        refreshLayout = view.findViewById(R.id.list_refresh);
        list = view.findViewById(R.id.list_recycler);
        empty = view.findViewById(R.id.list_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(new TaggedCallbackDispatcher(this, 11)::onRefresh);
        refreshLayout.setRefreshing(true);
        viewModel.fetchTestSeriesByCourseID(this, courseId, courseType);
    }

    @Override
    public void showTestSeries(List<CourseTestSeriesDataModel> series) {
        refreshLayout.setRefreshing(false);
        empty.setVisibility(series == null || series.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new TestSeriesHolder(this, this, series));
    }

    @Override
    public void showSubjects() {
        refreshLayout.setRefreshing(false);
    }

    public void openTestSeries(CourseTestSeriesDataModel series) {
        Intent intent = new Intent(getContext(), SliderTestSeriesActivity.class);
        intent.putExtra("id", series.getId());
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }
}
