package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.OrderModel;

import app.listeners.CheckoutActivity;

/** Pays for the cart's order. */
public class MainPaymentViewModel extends CustomViewModel {

    public MainPaymentViewModel(Application application) {
        super(application);
    }

    /** Creates the gateway order for the cart's order and opens the checkout for it. */
    public void initiatePayment(CheckoutActivity host, OrderModel order) {
        startOrder(host, host, order.getItemId(), order.getItemType(), order.getItemName(),
                toPaise(order.getPrice()),
                flag(order.getStudyMaterialSelected()), flag(order.getBookSelected()));
    }
}
