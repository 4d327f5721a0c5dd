package com.appx.core.model;

import java.io.Serializable;

public class PurchaseNotificationModel implements Serializable {
    private String id;
    private PurchaseType type;
    private String title;
    private String testId;
    private String image;
    private String price;
    private String mrp;

    public PurchaseNotificationModel() {
    }

    public PurchaseNotificationModel(String title, String id, String image, String price, String mrp, String testId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.testId = testId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public PurchaseType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTestId() {
        return testId;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }
}
