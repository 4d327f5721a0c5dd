package com.appx.core.model;

import java.io.Serializable;

public class CategorizedBookDataModel implements Serializable {
    private String category;

    public String getCategory() {
        return category;
    }
}
