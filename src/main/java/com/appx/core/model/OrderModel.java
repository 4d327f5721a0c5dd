package com.appx.core.model;

import java.io.Serializable;

public class OrderModel implements Serializable {
    private int itemId;
    private int itemType;
    private String itemName;
    private String price;
    private String studyMaterialSelected;
    private String bookSelected;
    private Serializable item;

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }

    public String getStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String getBookSelected() {
        return bookSelected;
    }

    public Serializable getItem() {
        return item;
    }
}
