package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

public class StockTrackerDataModel implements Serializable {
    private String id;
    private String name;
    private String symbol;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getPrice() {
        return price;
    }

    /** Stocks are the same company when their ids match (bookmarks are compared this way). */
    @Override
    public boolean equals(Object o) {
        return o instanceof StockTrackerDataModel && Objects.equals(id, ((StockTrackerDataModel) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
