package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.StoreViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.CategoryBookAdapter;
import app.adapter.StoreProductAdapter;
import app.callback.CategoryBookListener;
import app.callback.ProductClickListener;
import app.listeners.ClickDispatcher7;
import app.util.AppUtils;

/**
 * The store in StoreActivity. With a product "id" argument: that product's page, where its colour
 * and size are chosen and Buy goes on to its order (ProductDetailFragment). Without: the book
 * categories and the products (a page at a time, the next on scrolling to the end, or those of a
 * picked category), and the search.
 */
public class ProductFragment extends Fragment implements ProductClickListener, CategoryBookListener {
    /** Products the server sends per page. */
    public static final int PAGE_SIZE = 10;
    /** The product of the page, and the colour, size, price and status of its order. */
    public ProductDataItem product;
    public String colors;
    public String sizes;
    public String price;
    public String status;
    private StoreViewModel viewModel;
    private StoreProductAdapter adapter;
    /** The category shown, or null for all products. */
    private String category;
    private boolean loading;
    private boolean lastPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        String id = getArguments() == null ? null : getArguments().getString("id");
        if (id != null) {
            View view = inflater.inflate(R.layout.i_product, container, false);
            view.findViewById(R.id.i_buy).setOnClickListener(new ClickDispatcher7(this, 25));
            viewModel.getProductById(id, this);
            return view;
        }
        View view = inflater.inflate(R.layout.i_store, container, false);
        adapter = new StoreProductAdapter(requireContext(), this);
        RecyclerView products = view.findViewById(R.id.i_products);
        products.setLayoutManager(new LinearLayoutManager(requireContext()));
        products.setAdapter(adapter);
        onScrolledToEnd(products, this::loadMore);
        RecyclerView categories = view.findViewById(R.id.i_categories);
        categories.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        view.findViewById(R.id.i_all_products).setOnClickListener(v -> {
            category = null;
            load(0);
        });
        view.findViewById(R.id.i_search).setOnClickListener(v -> startActivity(new Intent(requireContext(), StoreSearchActivity.class)));
        viewModel.getProductCategories(this);
        load(0);
        return view;
    }

    /** Runs more each time list is scrolled down to its end. */
    public static void onScrolledToEnd(RecyclerView list, Runnable more) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    more.run();
                }
            }
        });
    }

    /** Asks for the products from start; a null entry shows the loading row meanwhile. */
    private void load(int start) {
        loading = true;
        if (start == 0) {
            adapter.products.clear();
            lastPage = false;
        }
        adapter.products.add(null);
        adapter.notifyDataSetChanged();
        if (category == null) {
            viewModel.getProductList(start, this);
        } else {
            viewModel.getProductsByCategory(category, this);
        }
    }

    private void loadMore() {
        // A category comes whole, so only the full list has further pages.
        if (!loading && !lastPage && category == null) {
            load(adapter.products.size());
        }
    }

    /** A page of products from start (a category's products come at once); stale answers are dropped. */
    public void showProducts(List<ProductDataItem> page, int start) {
        if (getView() == null || !isAwaited(adapter.products, start)) {
            return;
        }
        dropLoadingRow();
        if (page != null) {
            adapter.products.addAll(page);
        }
        lastPage = category != null || page == null || page.size() < PAGE_SIZE;
        adapter.notifyDataSetChanged();
        requireView().findViewById(R.id.i_empty).setVisibility(adapter.products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Whether the answer for start is the one the list waits for: its loading row is the last, at start. */
    public static boolean isAwaited(List<ProductDataItem> products, int start) {
        return products.size() == start + 1 && products.get(start) == null;
    }

    private void dropLoadingRow() {
        loading = false;
        List<ProductDataItem> products = adapter.products;
        if (!products.isEmpty() && products.get(products.size() - 1) == null) {
            products.remove(products.size() - 1);
        }
    }

    public void showCategories(List<CategorizedBookDataModel> categories) {
        if (getView() == null || categories == null) {
            return;
        }
        RecyclerView list = requireView().findViewById(R.id.i_categories);
        list.setAdapter(new CategoryBookAdapter(categories, this));
    }

    @Override
    public void onBookCategorySelected(CategorizedBookDataModel picked) {
        category = picked.getCategory();
        load(0);
    }

    /** A product was picked in the list: its page opens. */
    @Override
    public void onProductSelected(ProductDataItem picked) {
        startActivity(new Intent(requireContext(), StoreActivity.class).putExtra("id", picked.getId()));
    }

    /** The product of the page: its first colour and size are chosen until others are picked. */
    public void showProduct(ProductDataItem shown) {
        if (getView() == null) {
            return;
        }
        product = shown;
        price = shown.getPrice();
        status = shown.getStatus();
        View view = requireView();
        ((TextView) view.findViewById(R.id.i_product_title)).setText(shown.getTitle());
        ((TextView) view.findViewById(R.id.i_product_price)).setText(getString(R.string.i_price, shown.getPrice()));
        AppUtils.loadImage(requireContext(), (ImageView) view.findViewById(R.id.i_product_image), shown.getImage());
        colors = showOptions(view, R.id.i_colors, R.id.i_colors_label, shown.getColors(), picked -> colors = picked);
        sizes = showOptions(view, R.id.i_sizes, R.id.i_sizes_label, shown.getSizes(), picked -> sizes = picked);
        view.findViewById(R.id.i_buy).setEnabled(true);
    }

    /** Fills a picker with the comma-separated options (hidden when there are none); gives the first. */
    private String showOptions(View view, int spinnerId, int labelId, String options,
                               java.util.function.Consumer<String> onPick) {
        Spinner spinner = view.findViewById(spinnerId);
        boolean none = AppUtils.isEmpty(options);
        spinner.setVisibility(none ? View.GONE : View.VISIBLE);
        view.findViewById(labelId).setVisibility(none ? View.GONE : View.VISIBLE);
        if (none) {
            return null;
        }
        String[] items = options.split("\\s*,\\s*");
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View row, int position, long id) {
                onPick.accept(items[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return items[0];
    }

    public void showError(String message) {
        if (getView() == null) {
            return;
        }
        if (adapter != null) {
            dropLoadingRow();
            adapter.notifyDataSetChanged();
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
