package com.appx.core.model;

import java.io.Serializable;

public class OfflineCenterCourseModel implements Serializable {
    private int isPaid;
    private String id;
    private String courseName;
    private String testSeriesId;
    private String bookId;
    private StudyModel book;
    private String price;
    private String installmentAmount;
    private String courseThumbnail;

    public int getIsPaid() {
        return isPaid;
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getBookId() {
        return bookId;
    }

    public StudyModel getBook() {
        return book;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }
}
