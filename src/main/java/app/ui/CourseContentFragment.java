package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.defence.zone.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import app.adapter.AllRecordsAdapter;
import app.adapter.CourseContentAdapter;
import app.callback.AllRecordsView;
import app.callback.HlsQualityView;
import app.callback.PlayerQuizView;
import app.callback.ProgressTracker;

/**
 * A course's contents (arguments "courseid", "isPurchased"): folders, videos, PDFs, tests,
 * quizzes, links and images. A tap on a folder shows its contents; back goes up again.
 * Pull-to-refresh loads the current folder again.
 */
public class CourseContentFragment extends BaseFragment implements CourseContentAdapter.ContentListener, AllRecordsAdapter.RecordActionListener, AllRecordsView, ProgressTracker, PlayerQuizView {
    public CourseViewModel viewModel;
    public String courseId = "";
    public String contentType = "";
    public SwipeRefreshLayout refreshLayout;
    protected CourseContentAdapter contentAdapter;
    private TextView emptyView;
    private final Deque<String> folders = new ArrayDeque<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_content_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            courseId = args.getString("courseid", "");
        }
        boolean purchased = args != null && "1".equals(args.getString("isPurchased"));
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        RecyclerView list = view.findViewById(R.id.content_list);
        contentAdapter = new CourseContentAdapter(this, new Dialog(requireActivity()), requireContext(), purchased, this, requireActivity());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(contentAdapter);
        refreshLayout.setOnRefreshListener(refreshListener());
        folders.clear();
        folders.push("0");
        load();
    }

    /** The pull-to-refresh of this list. */
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return this::load;
    }

    /** Loads the contents of the folder shown, or the classes of a concept (argument "conceptid"). */
    public void load() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("conceptid")) {
            viewModel.getConceptRecords(courseId, args.getString("subjectid"), args.getString("topicid"), args.getString("conceptid"), this);
        } else {
            viewModel.getFolderContents(courseId, folders.peek(), this);
        }
    }

    @Override
    public void showAllRecords(List<? extends AllRecordModel> records) {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.GONE);
        contentAdapter.items = new ArrayList<>(records);
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideRecords() {
        refreshLayout.setRefreshing(false);
        contentAdapter.items = new ArrayList<>();
        contentAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isScreenshotBlocked() {
        return sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
    }

    @Override
    public void onRecordPlayed(AllRecordModel model) {
        new ViewModelProvider(requireActivity()).get(LiveUpcomingViewModel.class).setSelectedRecordVideo(model);
    }

    /** A media-id video plays one of the qualities the server gives for its media id. */
    @Override
    public void loadMedia(String mediaId, HlsQualityView target) {
        viewModel.getHlsQualities(mediaId, target);
    }

    @Override
    public void fetchMediaLinks(String mediaId, HlsQualityView listener) {
        loadMedia(mediaId, listener);
    }

    @Override
    public void saveCurrentRecord(AllRecordModel record) {
        onRecordPlayed(record);
    }

    @Override
    public void onItemAction(String action) {
        load();
    }

    /** A folder shows its own contents. */
    @Override
    public void onRecordOpened(AllRecordModel model) {
        folders.push(model.getId());
        load();
    }

    /** Goes up to the parent folder; false at the top level. */
    public boolean goUp() {
        if (folders.size() <= 1) {
            return false;
        }
        folders.pop();
        load();
        return true;
    }

    @Override
    public void onFlagChanged(String flag, boolean value) {
        sharedPreferences.edit().putBoolean(flag, value).apply();
    }

    /** A test paper the user started on this device is kept under TEST_PAPER_ and its id. */
    @Override
    public boolean hasTestPaper(String quizTitleId) {
        return sharedPreferences.contains("TEST_PAPER_" + quizTitleId);
    }

    @Override
    public boolean hasQuizAttempt(String quizTitleId) {
        return hasTestPaper(quizTitleId);
    }

    /** Nothing to keep: a kept test paper carries its own completed flag (getTestPaper). */
    @Override
    public void setQuizCompleted(String quizTitleId, boolean completed) {
    }

    @Override
    public void clearQuizAttempt(String quizTitleId) {
        sharedPreferences.edit().remove("TEST_PAPER_" + quizTitleId).apply();
    }

    @Override
    public TestPaperModel getTestPaper(String quizTitleId) {
        return new Gson().fromJson(sharedPreferences.getString("TEST_PAPER_" + quizTitleId, null), TestPaperModel.class);
    }

    /** The quiz of a record, loaded by its title id, opens over the screen (start, and result once attempted). */
    @Override
    public void openQuiz(String quizTitleId) {
        new ViewModelProvider(this).get(VideoQuizViewModel.class).fetchQuizByTitleId(this, quizTitleId);
    }

    @Override
    public void openQuiz(String quizTitleId, boolean attempted) {
        openQuiz(quizTitleId);
    }

    @Override
    public void startTest(String quizTitleId, boolean attempted) {
        new ViewModelProvider(this).get(com.appx.core.viewmodel.TestSeriesViewModel.class).startTest(this, quizTitleId);
    }

    @Override
    public void openTest(String quizTitleId, boolean attempted) {
        startTest(quizTitleId, attempted);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }

    @Override
    public void trackPlay(String videoId, int ytFlag) {
        viewModel.postWatchVideo(courseId, videoId, ytFlag, getArguments() != null && getArguments().getBoolean("isFolderCourse"));
    }
}
