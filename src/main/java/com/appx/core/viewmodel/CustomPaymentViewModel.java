package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;

import app.listeners.CheckoutActivity;

/**
 * The order and its price details that the custom payment form works on; kept in the app's
 * preferences so that the form screen sees what the screen before it chose.
 */
public class CustomPaymentViewModel extends CustomViewModel {
    static final String CURRENT_ORDER = "CURRENT_ORDER_MODEL";
    static final String CURRENT_PAYMENT_DETAIL = "CURRENT_PAYMENT_DETAIL_MODEL";

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    public void setCurrentOrderModel(CustomOrderModel order) {
        save(CURRENT_ORDER, order);
    }

    public CustomOrderModel getCurrentOrderModel() {
        return read(CURRENT_ORDER, CustomOrderModel.class);
    }

    public void setPaymentDetailsModel(PaymentDetailsModel details) {
        save(CURRENT_PAYMENT_DETAIL, details);
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return read(CURRENT_PAYMENT_DETAIL, PaymentDetailsModel.class);
    }

    /** Checks that books can be delivered to pincode; the view pays on a yes, shows the reason on a no. */
    public void verifyPincode(String pincode, app.callback.CustomOrderView view) {
        send(getApi().verifyPincode(pincode), view, body -> {
            if (body.getStatus() == 200) view.showCustomOrder();
            else view.showError(body.getMessage());
        });
    }

    /** Creates the gateway order for the form's order and opens the checkout for it. */
    public void initiatePayment(CheckoutActivity host, CustomOrderModel order) {
        startOrder(host, host, order.getItemId(), order.getItemType(), order.getItemName(),
                toPaise(order.getPrice()),
                flag(order.getStudyMaterialSelected()), flag(order.getBookSelected()));
    }
}
