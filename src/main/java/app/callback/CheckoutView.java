package app.callback;

/**
 * The only addition is showCheckout, which receives no data.
 */
public interface CheckoutView extends BaseView {

    /**
     * Shows the checkout details page.
     */
    void showCheckout();
}
