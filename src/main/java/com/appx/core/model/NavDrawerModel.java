package com.appx.core.model;

import java.io.Serializable;

public class NavDrawerModel implements Serializable {
    private String type;
    private String url;

    public NavDrawerModel() {
    }

    public NavDrawerModel(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
