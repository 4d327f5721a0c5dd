package app.callback;

import com.appx.core.model.ProductDataItem;

/** A screen that lists store products: hears which product the user picked (its card or its buy button). */
public interface ProductClickListener {

    void onProductSelected(ProductDataItem product);
}
