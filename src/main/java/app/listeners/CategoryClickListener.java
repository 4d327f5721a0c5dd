package app.listeners;

import android.view.View;

import com.appx.core.model.ProductDataItem;
import com.defence.zone.R;

import app.adapter.CategoryBookAdapter;
import app.adapter.StoreProductAdapter;
import app.util.AppUtils;

/**
 * A tap on a store row. Kind 1: a book category of a CategoryBookAdapter, whose listener shows its
 * products. Any other kind: the share row of a StoreProductAdapter product, shared as text.
 */
public final class CategoryClickListener implements View.OnClickListener {
    private final Object adapter;
    private final int position;
    private final int kind;

    public CategoryClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CategoryBookAdapter books = (CategoryBookAdapter) adapter;
            books.categoryListener.onBookCategorySelected(books.categories.get(position));
        } else {
            StoreProductAdapter store = (StoreProductAdapter) adapter;
            ProductDataItem product = store.products.get(position);
            AppUtils.shareMessage(store.context, store.context.getString(R.string.i_share_product,
                    product.getTitle(), product.getPrice(), store.context.getString(R.string.app_name)));
        }
    }
}
