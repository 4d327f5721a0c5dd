package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class DynamicTilesModel implements Serializable {
    private int status;
    private String message;
    private List<Tile> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Tile> getData() {
        return data;
    }
}
