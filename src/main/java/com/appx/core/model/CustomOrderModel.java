package com.appx.core.model;

import java.io.Serializable;

public class CustomOrderModel implements Serializable {
    private int itemId;
    private int itemType;
    private String price;
    private String itemName;
    private String referCredits;
    private String studyMaterialSelected;
    private String bookSelected;

    public CustomOrderModel() {
    }

    public CustomOrderModel(int itemId, String referCredits, int itemType, String price, String studyMaterialSelected, String bookSelected, String itemName) {
        this.itemId = itemId;
        this.referCredits = referCredits;
        this.itemType = itemType;
        this.price = price;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public String getItemName() {
        return itemName;
    }

    public String getReferCredits() {
        return referCredits;
    }

    public String getStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String getBookSelected() {
        return bookSelected;
    }

    public String getIsStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String getIsBookSelected() {
        return bookSelected;
    }
}
