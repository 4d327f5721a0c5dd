package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class ZoomResponseModel implements Serializable {
    private int status;
    private String message;
    private List<ZoomRecordModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ZoomRecordModel> getData() {
        return data;
    }
}
