package app.ui;

import android.app.Dialog;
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
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RecentClassesAdapter;
import app.callback.HlsQualityView;
import app.callback.MyCoursesView;
import app.callback.ProgressTracker;

/**
 * The subjects of a bought course (argument "courseid"); a tap on one lists its topics on their
 * own screen (PaidCourseTopicActivity). Pull-to-refresh loads the subjects again. The course's
 * recent classes (RecentClassesAdapter) show above the subjects; their plays are tracked.
 */
public abstract class CourseSubjectsFragment extends BaseFragment implements MyCoursesView, RecentClassesAdapter.RecordListener, ProgressTracker {
    public CourseViewModel viewModel;
    public CourseViewModel courseViewModel;
    public String courseId = "";
    public String subjectId = "";
    protected RecyclerView list;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    public RecentClassesAdapter recentClassesAdapter;
    private RecyclerView recentList;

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
        recentClassesAdapter = new RecentClassesAdapter(this, new Dialog(requireActivity()), requireContext(), this, requireActivity());
        recentList = view.findViewById(R.id.recent_classes_list);
        recentList.setLayoutManager(new LinearLayoutManager(getContext()));
        recentList.setAdapter(recentClassesAdapter);
        viewModel.getRecentClasses(courseId, this);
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
        recentClassesAdapter.records = new ArrayList<>(records == null ? new ArrayList<>() : records);
        recentClassesAdapter.notifyDataSetChanged();
        recentList.setVisibility(recentClassesAdapter.records.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The picked recent class is the one the player plays. */
    @Override
    public void onRecordSelected(AllRecordModel model) {
        new ViewModelProvider(requireActivity()).get(LiveUpcomingViewModel.class).setSelectedRecordVideo(model);
    }

    @Override
    public boolean isPlaybackAllowed() {
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
    }

    /** A media-id class plays one of the qualities the server gives for its media id. */
    @Override
    public void onUrlSelected(String mediaId, HlsQualityView view) {
        viewModel.getHlsQualities(mediaId, view);
    }

    @Override
    public void trackPlay(String videoId, int ytFlag) {
        viewModel.postWatchVideo(courseId, videoId, ytFlag, false);
    }
}
