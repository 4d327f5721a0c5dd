package com.appx.core.model;

import java.io.Serializable;

public class NewOrderModel implements Serializable {
    private String id;
    private String title;
    private String image;
    private String discountPrice;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private PurchaseType itemType;
    private int studyMaterialSelected;
    private int bookSelected;

    public NewOrderModel() {
    }

    /**
     * An item put into the cart; the last two are 1 when study material or a book is taken with it.
     */
    public NewOrderModel(String id, String title, String image, String discountPrice, String price, String priceKicker, String priceWithoutGst, PurchaseType itemType, int studyMaterialSelected, int bookSelected) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.discountPrice = discountPrice;
        this.price = price;
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.itemType = itemType;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public int isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public int isBookSelected() {
        return bookSelected;
    }
}
