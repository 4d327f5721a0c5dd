package com.appx.core.model;

import java.io.Serializable;

public class JobNotification implements Serializable {
    private String link;
    private String title;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
