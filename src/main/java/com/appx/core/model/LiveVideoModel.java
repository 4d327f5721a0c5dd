package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveVideoModel implements Serializable {
    private String title;
    private String liveStatus;
    private String thumbnail;
    private String fileLink;
    private String dateAndTime;
    private String pdfLink;
    private String pdfLink2;
    private String courseId;
    private String id;
    private int ytFlag;
    private String chatStatus;
    private String liveQuizId;
    private String downloadLink;
    private String downloadLink2;
    private String isPremiere;
    private String liveRewindEnable;
    private String recordingSchedule;
    private String freeFlag;
    private String liveType;
    private String videoId;
    private String quizTitleId;
    private CourseModel specialCourse;
    private String saveFlag;
    private String meetingId;
    private List<QualityModel> downloadLinks;
    private ArrayList<LiveStreamModel> liveStreamLinks;

    public String getTitle() {
        return title;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public CourseModel getSpecialCourse() {
        return specialCourse;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    /**
     * The live streams. Returned without a type argument: callers read them both as live streams
     * and, through the quality picker, as qualities (LiveStreamModel is a QualityModel).
     */
    @SuppressWarnings("rawtypes")
    public ArrayList getLiveStreamLinks() {
        return liveStreamLinks;
    }
}
