package com.appx.core.model;

import java.io.Serializable;

public class TeacherPaidCourseModel implements Serializable {
    private String isPaid;
    private String id;
    private String testSeriesId;

    public String getIsPaid() {
        return isPaid;
    }

    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }
}
