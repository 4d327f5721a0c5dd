package com.appx.core.model;

import java.io.Serializable;

public class OfflineCenterModel implements Serializable {
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
