package com.appx.core.model;

import java.io.Serializable;

public class DoubtExamDataModel implements Serializable {
    private String id;
    private String examName;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
