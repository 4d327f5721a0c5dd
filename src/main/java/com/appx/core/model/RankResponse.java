package com.appx.core.model;

import java.io.Serializable;

public class RankResponse implements Serializable {
    private int status;
    private String message;
    private String rank;
    private String totalStudents;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getRank() {
        return rank;
    }

    public String getTotalStudents() {
        return totalStudents;
    }
}
