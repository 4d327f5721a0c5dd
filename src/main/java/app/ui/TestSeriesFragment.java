package app.ui;

import android.content.Context;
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

import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TestSeriesAdapter;
import app.callback.TestSeriesView;
import app.callback.TestView;
import app.adapter.ClickHandler;
import app.dispatch.CallbackRouter;
import app.listeners.ActionDispatcher;
import app.listeners.ClickDispatcher7;
import app.listeners.DispatchAdapter;

/**
 * The test series: a tap on a bought one opens its tests, on another its purchase page.
 * Pull-to-refresh loads them again.
 */
public class TestSeriesFragment extends BaseFragment implements TestSeriesView, TestView, TestSeriesAdapter.TestSeriesListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;
    public Context activityContext;
    public TestSeriesViewModel viewModel;
    public TestSeriesViewModel testSeriesViewModel;
    /** The view the test-series list is sent to (this screen). */
    public TestSeriesView testSeriesFilter;
    public TestSeriesModel testSeriesModel;
    public String parentId;
    protected RecyclerView list;
    protected SwipeRefreshLayout refreshLayout;
    private TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.test_series_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityContext = requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        testSeriesViewModel = viewModel;
        testSeriesFilter = this;
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        list = view.findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh loads the tests of the series picked, or else the series again.
        refreshLayout.setOnRefreshListener(() -> {
            if (testSeriesModel != null) {
                new ActionDispatcher(this, 13).onRefresh();
            } else {
                new DispatchAdapter(this, 8).onRefresh();
            }
        });
        emptyView.setOnClickListener(v -> new CallbackRouter(this, 9).onRefresh());
        view.findViewById(R.id.ts_free_classes).setOnClickListener(new ClickHandler(this, 10));
        view.findViewById(R.id.ts_courses).setOnClickListener(new ClickDispatcher(this, 8));
        view.findViewById(R.id.ts_all_courses).setOnClickListener(new NavigationClickListener(this, 1));
        view.findViewById(R.id.ts_notes).setOnClickListener(new NavigationClickListener(this, 0));
        view.findViewById(R.id.ts_ebooks).setOnClickListener(new app.adapter.ClickDispatcher(this, 15));
        view.findViewById(R.id.ts_my_test_series).setOnClickListener(new ClickDispatcher7(this, 21));
        refresh();
    }

    /** Loads the test series again. */
    public void refresh() {
        viewModel.fetchAllTestSeries(testSeriesFilter);
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> series) {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.GONE);
        list.setAdapter(new TestSeriesAdapter(new ArrayList<>(series), requireActivity(), this));
    }

    @Override
    public void showNoTestSeries() {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTestSeries() {
        showNoTestSeries();
    }

    @Override
    public void showTestSeries(TestSeriesModel model) {
        openTestSeries(model);
    }

    @Override
    public void showQuizSeriesDetail(QuizTestSeriesDataModel model) {
    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> models) {
    }

    /** A bought series opens its tests, another its purchase page. */
    public void openTestSeries(TestSeriesModel model) {
        testSeriesModel = model;
        if ("1".equals(model.isPaid())) {
            viewModel.setSelectedTestSeries(model);
            startActivity(new Intent(getContext(), TestSeriesActivity.class).putExtra("id", model.getId()));
        } else {
            Intent intent = new Intent(getContext(), SliderTestSeriesActivity.class);
            intent.putExtra("id", model.getId());
            intent.putExtra("is_notification", false);
            startActivity(intent);
        }
    }

    public void openSeries(TestSeriesModel model) {
        openTestSeries(model);
    }

    // The tests of the picked series (testSeriesModel, loaded again by ActionDispatcher case 13)
    // are shown on TestSeriesActivity; this page only lists the series.

    @Override
    public void setTestLoading(boolean loading) {
        refreshLayout.setRefreshing(loading);
    }

    @Override
    public void showTestContents(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        refreshLayout.setRefreshing(false);
        startActivity(new Intent(getContext(), TestSeriesActivity.class).putExtra("id", testSeriesModel.getId()));
    }

    @Override
    public void showSeriesDetail(TestSeriesModel model) {
        openTestSeries(model);
    }

    @Override
    public void hideTests() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showTestTitle(TestTitleModel title, boolean locked) {
    }

    @Override
    public void showTestTitleItem(TestTitleModel title) {
    }

    /** This page shows no tests, so it holds no paper saved for one. */
    @Override
    public TestPaperModel getTestPaper(TestTitleModel title) {
        return null;
    }

    @Override
    public void showTestTitleDetail(TestTitleModel title) {
    }

    @Override
    public void showSubjectiveDetail(TestSubjectiveModel subjective) {
    }

    @Override
    public void showTestPage(int page) {
    }

    @Override
    public boolean isTestLocked(TestTitleModel title) {
        return false;
    }

    @Override
    public void setTestTitleState(TestTitleModel title, boolean overlayNumberVisible) {
    }
}
