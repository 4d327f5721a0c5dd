package com.appx.core.model;

import java.io.Serializable;

/** A short video: its title, its video's link and its thumbnail. */
public class ShortsDataModel implements Serializable {
    private String id;
    private String title;
    private String url;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
