package com.appx.core.model;

import java.io.Serializable;

public class TestSubjectiveModel implements Serializable {
    private String freeFlag;

    public String getFreeFlag() {
        return freeFlag;
    }
}
