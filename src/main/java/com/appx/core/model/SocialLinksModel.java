package com.appx.core.model;

import java.io.Serializable;

public class SocialLinksModel implements Serializable {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
