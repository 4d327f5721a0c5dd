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

import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TestSeriesPresenter;
import app.callback.TestSeriesView;
import app.listeners.DispatchAdapter;

/**
 * All test series that hold at least one test or PDF; a tap opens the series, Buy its page with
 * the purchase.
 */
public class AllTestSeriesFragment extends CheckoutFragment implements TestSeriesView, TestSeriesPresenter.PurchaseListener {
    public TestSeriesViewModel testSeriesViewModel;
    protected SwipeRefreshLayout refreshLayout;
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
        refreshLayout.setOnRefreshListener(new DispatchAdapter(this, 4));
        refreshLayout.setRefreshing(true);
        load();
    }

    protected void load() {
        testSeriesViewModel.fetchAllTestSeries(this);
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> series) {
        refreshLayout.setRefreshing(false);
        List<TestSeriesModel> withTests = new ArrayList<>();
        for (TestSeriesModel each : series) {
            if (count(each.getTotalTestTitle()) + count(each.getTotaltestpdf()) > 0) withTests.add(each);
        }
        empty.setVisibility(withTests.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new TestSeriesPresenter(this, null, this, this, withTests));
    }

    private static int count(String number) {
        try {
            return number == null ? 0 : Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void showTestSeries(TestSeriesModel model) {
        testSeriesViewModel.setSelectedTestSeries(model);
        testSeriesViewModel.setHideSolution(false);
        startActivity(new Intent(getContext(), TestSeriesActivity.class));
    }

    @Override
    public void onPurchase(TestSeriesModel model) {
        Intent intent = new Intent(getContext(), SliderTestSeriesActivity.class);
        intent.putExtra("id", model.getId());
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }

    @Override
    public void refreshTestSeries() {
        load();
    }

    @Override
    public void onLoadFinished() {
        refreshLayout.setRefreshing(false);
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
    public void showQuizSeriesDetail(QuizTestSeriesDataModel model) {
    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> list) {
    }
}
