package com.appx.core.model;

import java.io.Serializable;

public class NavigationLiveClassDataModel implements Serializable {
    private String videoId;
    private String title;
    private String link;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
