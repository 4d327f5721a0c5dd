package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CaResponse implements Serializable {
    private int status;
    private String message;
    private List<CaModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CaModel> getData() {
        return data;
    }
}
