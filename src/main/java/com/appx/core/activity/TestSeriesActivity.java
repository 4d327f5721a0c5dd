package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;

import app.callback.PageRangeView;
import app.listeners.CheckoutActivity;
import app.ui.LiveTestSeriesFragment;
import app.ui.TestTitleFragment;

/**
 * The test series on sale (LiveTestSeriesFragment), or the tests of a bought series. A series
 * bought from its purchase sheet is paid here: PageRangeView.showPageLabel gets the series id, its purchase type, title and price.
 */
public class TestSeriesActivity extends CheckoutActivity implements PageRangeView, PaymentResultListener {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        ((TextView) findViewById(R.id.c_title)).setText(getTitle());
        findViewById(R.id.c_list).setVisibility(View.GONE);
        findViewById(R.id.c_container).setVisibility(View.VISIBLE);
        if (savedInstanceState == null) {
            // A bought series picked before (My purchases) opens its own tests, live or not.
            TestSeriesModel picked = testSeriesViewModel.getSelectedTestSeries();
            boolean bought = picked != null && "1".equals(picked.isPaid()) && picked.getId().equals(getIntent().getStringExtra("id"));
            getSupportFragmentManager().beginTransaction().add(R.id.c_container,
                    bought ? new TestTitleFragment() : new LiveTestSeriesFragment()).commit();
        }
    }

    /** Buys the series itemId (purchase type itemType) at price, already in paise as the sheets pass it. */
    @Override
    public void showPageLabel(int itemId, int itemType, String title, String price) {
        courseViewModel.callPaymentApi(this, itemId, itemType, title, price, this, 0, 0, 0);
    }

    @Override
    public void showPageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showPageText(int page, String text) {
        ((TextView) findViewById(R.id.c_message)).setText(text);
    }

    @Override
    public void showPageRange(int itemId, int itemType, String title, String price) {
        showPageLabel(itemId, itemType, title, price);
    }
}
