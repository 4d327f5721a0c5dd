package com.appx.core.utils;

import android.content.Context;

import app.config.AppConfig;

/** The checkout details of one gateway payment: item, amount in paise, description and the payer. */
public class PaymentHelper {
    public final AppConfig loginManager;
    public int itemId;
    public int itemType;
    /** Amount in paise. */
    public Integer amount;
    public String description;

    public PaymentHelper(Context context, String amountInPaise) {
        this.loginManager = new AppConfig(context);
        this.amount = Integer.valueOf(amountInPaise);
    }
}
