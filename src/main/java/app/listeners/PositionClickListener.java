package app.listeners;

import android.view.View;

import app.adapter.StoreProductAdapter;

/** The buy button of a product row (kind 3, the store's product list): the host opens the product. */
public final class PositionClickListener implements View.OnClickListener {
    private final StoreProductAdapter adapter;
    private final int position;

    public PositionClickListener(StoreProductAdapter adapter, int position, int kind) {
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
