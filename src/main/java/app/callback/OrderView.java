package app.callback;

import com.appx.core.model.OrderModel;

/**
 * Screens implementing this must supply showOrder and every BaseView callback as well.
 */
public interface OrderView extends BaseView {

    /**
     * Populates the order UI from a loaded {@link OrderModel}.
     */
    void showOrder(OrderModel order);
}
