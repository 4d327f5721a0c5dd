package com.appx.core.model;

import java.io.Serializable;

public class TestSeriesSubjectDataModel implements Serializable {
    private String subjectid;
    private String subjectName;
    private String subjectLogo;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }
}
