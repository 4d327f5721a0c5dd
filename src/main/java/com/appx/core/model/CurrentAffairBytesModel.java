package com.appx.core.model;

import java.io.Serializable;

public class CurrentAffairBytesModel implements Serializable {
    private String title;
    private String description;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
