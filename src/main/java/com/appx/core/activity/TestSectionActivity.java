package com.appx.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapter.TestSectionAdapter;
import app.listeners.ActionDispatcher;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;

/**
 * The sections of the chosen test before it starts: optional ones can be taken or left out; Start
 * opens the test once the sections have loaded.
 */
public class TestSectionActivity extends CheckoutActivity implements TestSectionAdapter.SectionListener {
    /** The click kind of ClickActionHandler that starts the test (its last branch). */
    static final int START_TEST = 29;

    public Activity thisActivity;
    public TestSeriesViewModel testSeriesViewModel;
    public TestTitleModel testTitleModel;
    public boolean isQuizTestSeries;
    /** Set once the sections have loaded. */
    public boolean canStart;

    private final Set<String> chosen = new HashSet<>();
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView list;
    private Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        thisActivity = this;
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testTitleModel = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        ((TextView) findViewById(R.id.test_section_title)).setText(testTitleModel.getTitle());
        refreshLayout = findViewById(R.id.test_section_refresh);
        list = findViewById(R.id.test_section_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        startButton = findViewById(R.id.test_section_start);
        startButton.setOnClickListener(new ClickActionHandler(this, START_TEST));
        refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 3));
        testSeriesViewModel.getTestSections().observe(this, this::showSections);
        refreshLayout.setRefreshing(true);
        testSeriesViewModel.fetchTestSectionList(testTitleModel);
    }

    private void showSections(List<TestSectionServerModel> sections) {
        refreshLayout.setRefreshing(false);
        if (sections == null) {
            Toast.makeText(this, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
            return;
        }
        chosen.clear();
        for (TestSectionServerModel section : sections) {
            if ("1".equals(section.getIsOptional())) chosen.add(section.getId());
        }
        testSeriesViewModel.setChosenSections(chosen);
        list.setAdapter(new TestSectionAdapter(this, sections, chosen, this));
        canStart = true;
        startButton.setEnabled(true);
    }

    @Override
    public void onSectionSelected(TestSectionServerModel section) {
        if (!chosen.remove(section.getId())) chosen.add(section.getId());
        testSeriesViewModel.setChosenSections(chosen);
        if (list.getAdapter() != null) list.getAdapter().notifyDataSetChanged();
    }
}
