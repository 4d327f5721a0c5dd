package com.appx.core.model;

import java.io.Serializable;

public class YoutubeClassExamListModel implements Serializable {
    private String exam_logo;
    private String exam_name;
    private String exam_category;
    private String id;

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getId() {
        return id;
    }
}
