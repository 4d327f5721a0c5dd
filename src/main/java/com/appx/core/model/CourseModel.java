package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseModel implements Serializable {
    private String isFeatured;
    private String test_series_id;
    private String mrp;
    private String price;
    private String courseThumbnail;
    private String id;
    private String courseName;
    private List<CoursePricingPlansModel> pricingPlans;
    private String examCategory;
    private String vodCourses;
    private String isPaid;
    private String priceWithoutGst;
    private String priceKicker;
    private String type;
    private String gifdisplay;
    private String categories;
    private String installmentAmount;
    private StudyModel studyMaterial;
    private String folderWiseCourse;
    private List<CourseInstallationModel> installationModels;
    private int showEmiPay;
    private StudyModel bookModel;
    private List<CourseUpSellModel> upSellModelList;
    private String courseDemoVideo;
    private String courseDemoPdf;
    private String courseDescription;
    private String studyMaterialCompulsory;
    private String bookCompulsory;
    private String isAadharMandatory;
    private String startDate;
    private String endDate;
    private String pdfCount;
    private String videoCount;
    private String testCount;
    private String accessRequested;
    private String book;

    public CourseModel() {
    }

    /**
     * The course of a purchase, to open it like any course.
     */
    public CourseModel(PurchasedCourseModel purchasedCourse) {
        this.id = purchasedCourse.getId();
        this.courseName = purchasedCourse.getCourseName();
        this.courseThumbnail = purchasedCourse.getCourseThumbnail();
        this.test_series_id = purchasedCourse.getTestid();
        this.showEmiPay = purchasedCourse.getShowEmiPay();
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getType() {
        return type;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getCategories() {
        return categories;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public StudyModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public StudyModel getBookModel() {
        return bookModel;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getBook() {
        return book;
    }

    /**
     * The course's id, under the name the players read it by.
     */
    public String getCourseID() {
        return id;
    }

    /**
     * The course's name, under the name the live-class payment reads it by.
     */
    public String getCourse_name() {
        return courseName;
    }
}
