package com.appx.core.model;

import java.io.Serializable;

public class CaModel implements Serializable {
    private String type;
    private String pdfLink;
    private String title;

    public String getType() {
        return type;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }
}
