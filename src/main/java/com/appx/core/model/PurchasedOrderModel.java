package com.appx.core.model;

import java.io.Serializable;

public class PurchasedOrderModel implements Serializable {
    private String tracking_id;
    private String tracking_link;

    public String getTracking_id() {
        return tracking_id;
    }

    public String getTracking_link() {
        return tracking_link;
    }
}
