package com.appx.core.model;

import java.io.Serializable;

public class GridModel implements Serializable {
    private String itemID;
    private String name;
    private String image;

    public String getItemID() {
        return itemID;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
