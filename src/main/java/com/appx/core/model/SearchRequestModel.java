package com.appx.core.model;

import java.io.Serializable;

public class SearchRequestModel implements Serializable {
    private String search;
    private String source;
    private String category;
    private String subCategory;
    private String examId;
    private int start;
    private String teacherId;

    public SearchRequestModel() {
    }

    public SearchRequestModel(String search, String source, String category, String subCategory, String examId, int start, String teacherId) {
        this.search = search;
        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.examId = examId;
        this.start = start;
        this.teacherId = teacherId;
    }

    public String getSearch() {
        return search;
    }

    public String getSource() {
        return source;
    }

    public String getCategory() {
        return category;
    }

    public String getExamId() {
        return examId;
    }

    public String getTeacherId() {
        return teacherId;
    }
}
