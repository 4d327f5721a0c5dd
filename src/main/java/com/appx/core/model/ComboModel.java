package com.appx.core.model;

import java.io.Serializable;

public class ComboModel implements Serializable {
    private String title;
    private String feature1;
    private String feature2;
    private String feature3;
    private String description;
    private String imageLink;
    private String price;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getDescription() {
        return description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}
