package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class NavigationLiveClassModel implements Serializable {
    private int status;
    private String message;
    private List<NavigationLiveClassDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
