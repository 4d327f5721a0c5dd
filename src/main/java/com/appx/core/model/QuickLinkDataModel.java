package com.appx.core.model;

import java.io.Serializable;

public class QuickLinkDataModel implements Serializable {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
