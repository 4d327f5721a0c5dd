package app.callback;

import com.appx.core.model.BharatXDataModel;

/**
 * A screen that runs payments (app.listeners.CheckoutActivity): the view models report progress,
 * messages and the outcome of a payment or a free enrolment to it.
 */
public interface PaymentListener extends BharatXPaymentListener {

    void showPleaseWaitDialog();

    void dismissPleaseWaitDialog();

    void onMessage(String message);

    /** The payment went through: close the sheet and tell the user. */
    void onPaymentSuccess();

    /** Enrols the user in a free item (or one whose price the coupon took to zero). */
    void buyCourseForFree(String itemId, Boolean folderCourse);

    void logout();

    @Override
    default void openBharatXCheckout(BharatXDataModel model) {
        startBharatXPayment(model);
    }

    @Override
    default void onNotice(String message) {
        onMessage(message);
    }

    @Override
    default void showProgressDialog() {
        showPleaseWaitDialog();
    }

    @Override
    default void showProgress() {
        showPleaseWaitDialog();
    }

    @Override
    default void hideProgress() {
        dismissPleaseWaitDialog();
    }

    /** As for every BaseView: enrol in the free item itemId. */
    @Override
    default void showMessage(String itemId, Boolean folderCourse) {
        buyCourseForFree(itemId, folderCourse);
    }

    /** As for every BaseView: the enrolment went through. */
    @Override
    default void onRetry() {
        onPaymentSuccess();
    }
}
