package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class SearchResponseModel implements Serializable {
    private int status;
    private String message;
    private SearchData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SearchData getData() {
        return data;
    }

    public static class SearchData implements Serializable {
        private List<CourseModel> courses;
        private List<TestSeriesModel> testSeries;

        public List<CourseModel> getCourses() {
            return courses;
        }

        public List<TestSeriesModel> getTestSeries() {
            return testSeries;
        }
    }
}
