package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.StudyPassDataModel;

import app.callback.BharatXPaymentListener;
import app.config.AppConfig;

/** Starts a pay-later / EMI transaction with the provider through the server. */
public class BharatXViewModel extends CustomViewModel {

    public BharatXViewModel(Application application) {
        super(application);
    }

    /**
     * Asks the server to open a pay-later transaction for an item; the listener gets the
     * transaction (with the provider's page to continue on). Whether it gets paid is up to the
     * provider and the server.
     */
    public void initiatePayment(BharatXPaymentListener listener, long amount, int itemType, int itemId, String couponCode) {
        AppConfig user = getUser();
        StudyPassDataModel studyPass = read("SELECTED_STUDYPASS", StudyPassDataModel.class);
        send(getApi().createTransaction(amount, user.getEmail(), user.getName(), user.getPhone(), itemType, itemId,
                studyPass == null ? "" : studyPass.getId(), couponCode == null ? "" : couponCode, "android"),
                listener, body -> {
                    if (body.getData() == null) listener.showError(body.getMessage());
                    else listener.startBharatXPayment(body.getData());
                });
    }
}
