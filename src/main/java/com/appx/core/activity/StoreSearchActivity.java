package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.StoreViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.StoreProductAdapter;
import app.callback.ProductClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher4;
import app.listeners.SearchEditorActionListener2;
import app.ui.ProductFragment;

/** Searches the store's products by title, a page at a time; a picked product opens in StoreActivity. */
public class StoreSearchActivity extends CheckoutActivity implements ProductClickListener {
    private StoreViewModel viewModel;
    private EditText searchInput;
    private StoreProductAdapter adapter;
    /** The text searched for. */
    private String query = "";
    private boolean loading;
    private boolean lastPage = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_store_search);
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        searchInput = findViewById(R.id.i_search_input);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener2(this, 0));
        findViewById(R.id.i_search_button).setOnClickListener(new ClickDispatcher4(this, 21));
        adapter = new StoreProductAdapter(this, this);
        RecyclerView results = findViewById(R.id.i_results);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        ProductFragment.onScrolledToEnd(results, () -> {
            if (!loading && !lastPage) {
                loadResults(adapter.products.size());
            }
        });
    }

    /** The keyboard's search action: the typed text is searched, unless there is none. */
    public void searchProducts(int start) {
        if (searchInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
        } else {
            loadResults(start);
        }
    }

    /**
     * Asks for the results from start: at 0 the typed text becomes the query and the list starts
     * over, else the query's next page follows. A null entry shows the loading row meanwhile.
     */
    public void loadResults(int start) {
        if (start == 0) {
            query = searchInput.getText().toString().trim();
            adapter.products.clear();
        }
        loading = true;
        adapter.products.add(null);
        adapter.notifyDataSetChanged();
        viewModel.searchProducts(query, start, this);
    }

    /** A page of results from start; the answer to an earlier search is dropped. */
    public void showResults(List<ProductDataItem> page, int start) {
        if (!ProductFragment.isAwaited(adapter.products, start)) {
            return;
        }
        dropLoadingRow();
        if (page != null) {
            adapter.products.addAll(page);
        }
        lastPage = page == null || page.size() < ProductFragment.PAGE_SIZE;
        adapter.notifyDataSetChanged();
        findViewById(R.id.i_empty).setVisibility(adapter.products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void dropLoadingRow() {
        loading = false;
        List<ProductDataItem> products = adapter.products;
        if (!products.isEmpty() && products.get(products.size() - 1) == null) {
            products.remove(products.size() - 1);
        }
    }

    @Override
    public void showError(String message) {
        dropLoadingRow();
        adapter.notifyDataSetChanged();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProductSelected(ProductDataItem product) {
        startActivity(new Intent(this, StoreActivity.class).putExtra("id", product.getId()));
    }
}
