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
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import java.util.List;

import app.callback.MyCoursesView;

/**
 * The subjects of a bought course (argument "courseid"); a tap on one lists its topics on their
 * own screen (PaidCourseTopicActivity). Pull-to-refresh loads the subjects again.
 */
public abstract class CourseSubjectsFragment extends BaseFragment implements MyCoursesView {
    public CourseViewModel viewModel;
    public CourseViewModel courseViewModel;
    public String courseId = "";
    public String subjectId = "";
    protected RecyclerView list;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;

    /** The list of the subjects, whose taps come back here. */
    protected abstract RecyclerView.Adapter<?> subjectsAdapter(List<MyCourseStudyModel> subjects);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_content_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            courseId = getArguments().getString("courseid", "");
        }
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel = viewModel;
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        list = view.findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(new TaggedCallbackDispatcher(this, 22)::onRefresh);
        viewModel.getCourseSubjects(courseId, this);
    }

    @Override
    public void setCoursesLoading(boolean loading) {
        refreshLayout.setRefreshing(loading);
    }

    @Override
    public void showMyCourseStudy(List<MyCourseStudyModel> subjects) {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.GONE);
        list.setAdapter(subjectsAdapter(subjects));
    }

    @Override
    public void showEmptyState() {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.VISIBLE);
    }

    /** The topics of the picked subject open on their own screen. */
    @Override
    public void showTopics(List<AllTopicModel> topics) {
        Intent intent = new Intent(requireActivity(), PaidCourseTopicActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("isPurchased", getArguments() == null ? null : getArguments().getString("isPurchased"));
        startActivity(intent);
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> records) {
    }

    @Override
    public void showConcepts(List<AllConceptModel> concepts) {
    }

    @Override
    public void showRecentRecords(List<AllRecordModel> records) {
    }
}
