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

import com.appx.core.activity.SubjectiveTestActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.OMRTestViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.RecyclerAdapter;
import app.adapter.TestPdfAdapter;
import app.adapter.TestSeriesClickHandler;
import app.adapter.TestSubjectiveAdapter;
import app.callback.ReviewView;
import app.callback.TestSeriesView;
import app.callback.TestView;
import app.listeners.ActionDispatcher;
import app.listeners.DispatchAdapter;

/**
 * Quiz test series: without a series, the list of them (a tap opens one here); with one, its
 * tests, OMR tests and subjective tests. A finished test's row opens its result.
 */
public class QuizTestSeriesFragment extends CheckoutFragment implements TestSeriesView, TestView, ReviewView,
        TestPdfAdapter.TestPdfListener, RecyclerAdapter.TestListener, TestSubjectiveAdapter.SubjectiveListener {
    public TestSeriesViewModel testSeriesViewModel;
    public QuizTestSeriesDataModel testSeriesModel;
    /** The subject whose tests are shown; null for all. */
    public String parentId;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView list;
    private RecyclerView second;
    private RecyclerView subjective;
    private TextView empty;

    public QuizTestSeriesFragment() {
    }

    public QuizTestSeriesFragment(QuizTestSeriesDataModel testSeriesModel) {
        this.testSeriesModel = testSeriesModel;
        Bundle args = new Bundle();
        args.putSerializable("series", testSeriesModel);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.e_tests_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        refreshLayout = view.findViewById(R.id.list_refresh);
        list = view.findViewById(R.id.list_recycler);
        second = view.findViewById(R.id.list_second);
        subjective = view.findViewById(R.id.list_subjective);
        empty = view.findViewById(R.id.list_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        second.setLayoutManager(new LinearLayoutManager(getContext()));
        subjective.setLayoutManager(new LinearLayoutManager(getContext()));
        if (testSeriesModel == null && getArguments() != null) testSeriesModel = (QuizTestSeriesDataModel) getArguments().getSerializable("series");
        load();
    }

    private void load() {
        refreshLayout.setRefreshing(true);
        if (testSeriesModel == null) {
            refreshLayout.setOnRefreshListener(new DispatchAdapter(this, 11));
            testSeriesViewModel.fetchQuizTestSeries(this);
        } else {
            refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 14));
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.getId(), parentId == null ? "-1" : parentId);
        }
    }

    /** Shows the tests of series in place of the list of series, kept in the arguments for a recreation. */
    public void openQuizTestSeries(QuizTestSeriesDataModel series) {
        testSeriesModel = series;
        if (getArguments() == null) setArguments(new Bundle());
        getArguments().putSerializable("series", series);
        load();
    }

    private void showEmpty(boolean isEmpty) {
        refreshLayout.setRefreshing(false);
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> list) {
        showEmpty(list.isEmpty());
        this.list.setAdapter(new TestSeriesClickHandler(this, list));
        second.setAdapter(null);
        subjective.setAdapter(null);
    }

    @Override
    public void showNoTestSeries() {
        showEmpty(true);
    }

    @Override
    public void hideTestSeries() {
        showEmpty(true);
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> list) {
    }

    @Override
    public void showTestSeries(TestSeriesModel model) {
    }

    @Override
    public void showQuizSeriesDetail(QuizTestSeriesDataModel model) {
        openQuizTestSeries(model);
    }

    @Override
    public void showTestContents(List<TestTitleModel> tests, List<TestPdfModel> testPdfs, List<TestSubjectiveModel> subjectiveTests) {
        showEmpty((tests == null || tests.isEmpty()) && (testPdfs == null || testPdfs.isEmpty())
                && (subjectiveTests == null || subjectiveTests.isEmpty()));
        list.setAdapter(new RecyclerAdapter(getContext(), testSeriesViewModel, this, null, "1", tests));
        second.setAdapter(new TestPdfAdapter(this, testPdfs));
        // The series is one of a bought course ("1"); a subjective test opens on its own screen.
        TestSubjectiveAdapter subjectives = new TestSubjectiveAdapter(getContext(), "1", this);
        if (subjectiveTests != null) subjectives.addItems(subjectiveTests);
        subjective.setAdapter(subjectives);
    }

    @Override
    public void setTestLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void hideTests() {
        showEmpty(true);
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
    public void showTestTitleDetail(TestTitleModel test) {
        onTestSelected(test, true);
    }

    @Override
    public void showSeriesDetail(TestSeriesModel model) {
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel test) {
        return null;
    }

    /** Opens the subjective screen of the series with this test chosen. */
    @Override
    public void showSubjectiveDetail(TestSubjectiveModel test) {
        new ViewModelProvider(this).get(TestViewModel.class).setSelectedTestSubjective(test);
        Intent intent = new Intent(getContext(), SubjectiveTestActivity.class);
        intent.putExtra("series", testSeriesModel);
        startActivity(intent);
    }

    @Override
    public void onSubjectiveSelected(TestSubjectiveModel test) {
        showSubjectiveDetail(test);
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

    /** A finished test's row shows its result. */
    @Override
    public void onTestSelected(TestTitleModel test, boolean fromList) {
        if (test.isAttempted() && test.isCompleted()) testSeriesViewModel.getTestAttempt(this, test);
    }

    @Override
    public void showTestPdf(TestPdfModel testPdf, boolean open) {
        new ViewModelProvider(this).get(OMRTestViewModel.class).openTestPdf(testPdf);
    }

    @Override
    public void showReviewStart() {
        app.view.ViewFinder.showFragment(requireActivity(), android.R.id.content, new ResultsFragment(), "ResultsFragment");
    }

    @Override
    public void showReviewEnd() {
        android.widget.Toast.makeText(getContext(), R.string.result_would_be_declared_soon, android.widget.Toast.LENGTH_LONG).show();
    }
}
