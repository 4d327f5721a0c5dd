package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.defence.zone.R;

import java.util.List;
import java.util.function.Consumer;

import app.adapter.QuickLinksAdapter;
import app.dispatch.CallbackRouter;
import app.listeners.CheckoutActivity;

/** The quick links; pull to reload, a tap opens the link. */
public class QuickLinksActivity extends CheckoutActivity implements Consumer<List<QuickLinkDataModel>> {
    public QuickLinksAdapter adapter;
    public DashboardViewModel viewModel;
    private SwipeRefreshLayout refresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_links);
        viewModel = dashboardViewModel;
        adapter = new QuickLinksAdapter(this);
        RecyclerView list = findViewById(R.id.quick_links_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refresh = findViewById(R.id.quick_links_refresh);
        refresh.setOnRefreshListener(new CallbackRouter(this, 5));
        refresh.setRefreshing(true);
        viewModel.getQuickLinks(this, 0);
    }

    /** The links arrived. */
    @Override
    public void accept(List<QuickLinkDataModel> links) {
        refresh.setRefreshing(false);
        adapter.addItems(links);
    }

    public void openQuickLink(QuickLinkDataModel link) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", link.getLink());
        intent.putExtra("title", link.getTitle());
        startActivity(intent);
    }
}
