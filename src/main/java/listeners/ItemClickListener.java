package listeners;

import android.view.View;

import app.adapter.StoreProductAdapter;

/** A tap on a product's card (kind 3, the store's product list): the host opens the product. */
public final class ItemClickListener implements View.OnClickListener {
    private final StoreProductAdapter adapter;
    private final int position;

    public ItemClickListener(StoreProductAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onProductSelected(adapter.products.get(position));
        }
    }
}
