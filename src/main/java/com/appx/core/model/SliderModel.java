package com.appx.core.model;

import java.io.Serializable;

public class SliderModel implements Serializable {
    private String typeflag;
    private String itemid;
    private String url;
    private String title;
    private LiveVideoModel specialClass;
    private String tileType;

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }

    public String getTileType() {
        return tileType;
    }
}
