package com.appx.core.model;

import java.io.Serializable;

public class HlsQualityModel implements Serializable {
    private String url;
    private String quality;

    public String getUrl() {
        return url;
    }

    public String getQuality() {
        return quality;
    }
}
