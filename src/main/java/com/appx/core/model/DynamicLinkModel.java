package com.appx.core.model;

import java.io.Serializable;

public class DynamicLinkModel implements Serializable {
    private String id;
    private String title;
    private String type;
    private String image;

    public DynamicLinkModel() {
    }

    public DynamicLinkModel(String id, String title, String type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
