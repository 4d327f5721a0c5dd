package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class TestSectionServerModel implements Serializable {
    private String isOptional;
    private List<TestQuestionModel> questions;
    private String sectionName;
    private String partTitle;
    private String id;

    public String getIsOptional() {
        return isOptional;
    }

    public List<TestQuestionModel> getQuestions() {
        return questions;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public String getId() {
        return id;
    }
}
