package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class StockTrackerResponseModel implements Serializable {
    private int status;
    private String message;
    private List<StockTrackerDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StockTrackerDataModel> getData() {
        return data;
    }
}
