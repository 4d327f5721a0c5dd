package com.appx.core.model;

import java.io.Serializable;

public class YoutubeClassStudyModel implements Serializable {
    private String subjectid;

    public String getSubjectid() {
        return subjectid;
    }
}
