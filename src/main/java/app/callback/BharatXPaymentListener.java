package app.callback;

import com.appx.core.model.BharatXDataModel;

/** A screen that can pay later / in EMIs through the BharatX checkout. */
public interface BharatXPaymentListener extends BaseView {

    /** The server opened the pay-later transaction: continue on the provider's page. */
    default void startBharatXPayment(BharatXDataModel model) {
        openBharatXCheckout(model);
    }

    /** Opens the provider's page (redirectUrl) for the transaction. */
    void openBharatXCheckout(BharatXDataModel model);

    void onNotice(String message);

    void showProgressDialog();

    /** A payment screen has no list that could be empty. */
    @Override
    default void showEmptyState() {
    }
}
