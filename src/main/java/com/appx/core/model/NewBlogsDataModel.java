package com.appx.core.model;

import java.io.Serializable;

public class NewBlogsDataModel implements Serializable {
    private String title;
    private String image;
    private String dateTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getUrl() {
        return url;
    }
}
