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

import com.appx.core.activity.QuizTestTitleActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.QuizTestSeriesHolder;
import app.callback.TestSeriesView;

/** The quiz test series; a tap opens the tests of one in QuizTestTitleActivity. */
public class QuizTestFragment extends CheckoutFragment implements TestSeriesView {
    public TestSeriesViewModel testSeriesViewModel;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView list;
    private TextView empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.e_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        refreshLayout = view.findViewById(R.id.list_refresh);
        list = view.findViewById(R.id.list_recycler);
        empty = view.findViewById(R.id.list_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(() -> testSeriesViewModel.fetchQuizTestSeries(this));
        refreshLayout.setRefreshing(true);
        testSeriesViewModel.fetchQuizTestSeries(this);
    }

    public void openQuizTestSeries(QuizTestSeriesDataModel series) {
        Intent intent = new Intent(getContext(), QuizTestTitleActivity.class);
        intent.putExtra("series", series);
        startActivity(intent);
    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> series) {
        refreshLayout.setRefreshing(false);
        empty.setVisibility(series.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new QuizTestSeriesHolder(this, series));
    }

    @Override
    public void showNoTestSeries() {
        refreshLayout.setRefreshing(false);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTestSeries() {
        showNoTestSeries();
    }

    @Override
    public void showQuizSeriesDetail(QuizTestSeriesDataModel series) {
        openQuizTestSeries(series);
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> list) {
    }

    @Override
    public void showTestSeries(TestSeriesModel model) {
    }
}
