package com.appx.core.model;

import java.io.Serializable;

public class RazorPayOrderModel implements Serializable {
    private int status;
    private String message;
    private String orderId;
    /** The order's amount in paise, as the server made it. */
    private long amount;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getAmount() {
        return amount;
    }
}
