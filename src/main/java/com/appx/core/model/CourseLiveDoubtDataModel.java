package com.appx.core.model;

import java.io.Serializable;

public class CourseLiveDoubtDataModel implements Serializable {
    private String question;

    public String getQuestion() {
        return question;
    }
}
