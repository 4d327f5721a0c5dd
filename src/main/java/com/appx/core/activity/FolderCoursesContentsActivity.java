package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.RecyclerAdapter;
import app.callback.ReviewView;
import app.callback.TestView;
import app.listeners.CheckoutActivity;
import app.listeners.ShowResultClickListener;
import app.ui.ResultsFragment;

/**
 * The tests of a folder course (extras "courseId", "folderWiseCourse"); a test that was attempted
 * offers its result, or resuming it when it is not finished.
 */
public class FolderCoursesContentsActivity extends CheckoutActivity implements TestView, ReviewView, RecyclerAdapter.TestListener {
    public TestSeriesViewModel testSeriesViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView list;
    private TextView empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e_list_fragment);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        refreshLayout = findViewById(R.id.list_refresh);
        list = findViewById(R.id.list_recycler);
        empty = findViewById(R.id.list_empty);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        testSeriesViewModel.fetchCourseTests(this, getIntent().getStringExtra("courseId"), getIntent().getStringExtra("folderWiseCourse"));
    }

    @Override
    public void showTestContents(List<TestTitleModel> tests, List<TestPdfModel> testPdfs, List<TestSubjectiveModel> subjectives) {
        empty.setVisibility(tests == null || tests.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        list.setAdapter(new RecyclerAdapter(this, testSeriesViewModel, this, null, "1", tests));
    }

    /** An attempted test's row offers its result, or resuming when it is not finished. */
    @Override
    public void onTestSelected(TestTitleModel test, boolean fromList) {
        if (!test.isAttempted()) return;
        boolean isResume = !test.isCompleted();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.end_test_dialog);
        ((TextView) dialog.findViewById(R.id.endTestText)).setText(test.getTitle());
        Button button = dialog.findViewById(R.id.test_view_result_btn);
        button.setText(isResume ? R.string.resume_test : R.string.view_result);
        button.setOnClickListener(new ShowResultClickListener(test, this, isResume, dialog));
        dialog.show();
    }

    @Override
    public void showReviewStart() {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ResultsFragment(), "ResultsFragment")
                .addToBackStack("ResultsFragment").commit();
    }

    @Override
    public void showReviewEnd() {
        Toast.makeText(this, R.string.result_would_be_declared_soon, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setTestLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void hideTests() {
        refreshLayout.setRefreshing(false);
        empty.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showQuizSeriesDetail(QuizTestSeriesDataModel model) {
    }

    @Override
    public void showTestTitle(TestTitleModel test, boolean locked) {
        onTestSelected(test, true);
    }

    @Override
    public void showTestTitleItem(TestTitleModel test) {
        onTestSelected(test, true);
    }

    @Override
    public void showSeriesDetail(TestSeriesModel model) {
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel test) {
        return null;
    }

    @Override
    public void showTestTitleDetail(TestTitleModel test) {
        onTestSelected(test, true);
    }

    @Override
    public void showSubjectiveDetail(TestSubjectiveModel subjective) {
    }

    @Override
    public void showTestPage(int page) {
    }

    @Override
    public boolean isTestLocked(TestTitleModel test) {
        return false;
    }

    @Override
    public void setTestTitleState(TestTitleModel test, boolean overlayNumberVisible) {
    }
}
