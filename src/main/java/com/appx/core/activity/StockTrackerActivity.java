package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.viewmodel.StockViewModel;
import com.defence.zone.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StockTrackerAdapter;
import app.binding.HomeScreenBinding;
import app.listeners.CheckoutActivity;
import app.listeners.StockSearchEditorListener;

/**
 * Searches listed companies (search key on the keyboard) and keeps the user's bookmarks in the
 * preferences (STOCK_BOOKMARKS); the bookmark icon at the top shows the bookmarked ones.
 */
public class StockTrackerActivity extends CheckoutActivity implements StockTrackerAdapter.BookmarkListener {
    static final String STOCK_BOOKMARKS = "STOCK_BOOKMARKS";
    public HomeScreenBinding binding;
    public StockViewModel stockViewModel;
    private StockTrackerAdapter adapter;
    private boolean showingBookmarks;
    private final Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_tracker);
        RecyclerView list = findViewById(R.id.stock_list);
        binding = new HomeScreenBinding((LinearLayout) findViewById(R.id.stock_root), list, null,
                (ProgressBar) findViewById(R.id.stock_progress), (ImageView) findViewById(R.id.stock_bookmarks), null,
                (EditText) findViewById(R.id.stock_search), null);
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        adapter = new StockTrackerAdapter(this, true, readBookmarks());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((EditText) binding.searchField).setOnEditorActionListener(new StockSearchEditorListener(this));
        binding.actionView.setOnClickListener(view -> {
            showingBookmarks = true;
            show(adapter.stockItems, R.string.g_no_bookmarks);
        });
    }

    /** The companies found for the search. */
    public void showStockCompanies(List<StockTrackerDataModel> companies) {
        binding.progressBar.setVisibility(View.GONE);
        showingBookmarks = false;
        show(companies, R.string.g_no_stocks);
    }

    @Override
    public void onBookmarkChanged(boolean bookmarked, StockTrackerDataModel stock, boolean bookmarkMode) {
        List<StockTrackerDataModel> bookmarks = readBookmarks();
        bookmarks.remove(stock);
        if (bookmarked) bookmarks.add(stock);
        preferences.edit().putString(STOCK_BOOKMARKS, gson.toJson(bookmarks)).apply();
        adapter.stockItems = bookmarks;
        if (showingBookmarks) show(bookmarks, R.string.g_no_bookmarks);
    }

    private void show(List<StockTrackerDataModel> stocks, int emptyText) {
        adapter.setItems(stocks);
        TextView empty = findViewById(R.id.stock_empty);
        empty.setText(emptyText);
        empty.setVisibility(stocks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private List<StockTrackerDataModel> readBookmarks() {
        List<StockTrackerDataModel> bookmarks = gson.fromJson(preferences.getString(STOCK_BOOKMARKS, "[]"),
                new TypeToken<List<StockTrackerDataModel>>() {}.getType());
        return bookmarks == null ? new ArrayList<>() : bookmarks;
    }
}
