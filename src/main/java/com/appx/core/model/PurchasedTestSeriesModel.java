package com.appx.core.model;

import java.io.Serializable;

public class PurchasedTestSeriesModel implements Serializable {
    private String logo;
    private String title;
    private String feature1;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }
}
