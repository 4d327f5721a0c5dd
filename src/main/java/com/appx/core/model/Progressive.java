package com.appx.core.model;

import java.io.Serializable;

public class Progressive implements Serializable {
    private int height;
    private String url;

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }
}
