package com.appx.core.model;

import java.io.Serializable;

public class MarketingNotification implements Serializable {
    private String title;
    private String itemId;
    private String image;
    private String offerPrice;
    private String price;
    private Long userId;
    private PurchaseType type;
    private long id;
    private int shownCount;
    private boolean shown;

    public MarketingNotification() {
    }

    public MarketingNotification(String title, String itemId, String image, String offerPrice, String price, Long userId, PurchaseType type, long id, int shownCount, boolean shown) {
        this.title = title;
        this.itemId = itemId;
        this.image = image;
        this.offerPrice = offerPrice;
        this.price = price;
        this.userId = userId;
        this.type = type;
        this.id = id;
        this.shownCount = shownCount;
        this.shown = shown;
    }

    public String getTitle() {
        return title;
    }

    public String getItemId() {
        return itemId;
    }

    public String getImage() {
        return image;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPrice() {
        return price;
    }

    public Long getUserId() {
        return userId;
    }

    public PurchaseType getType() {
        return type;
    }

    public long getId() {
        return id;
    }
}
