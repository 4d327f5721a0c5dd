package com.appx.core.model;

import java.io.Serializable;

public class FeedDataModel implements Serializable {
    private String title;
    private String description;
    private String image;
    private String dateTime;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDateTime() {
        return dateTime;
    }
}
