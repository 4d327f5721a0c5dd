package com.appx.core.model;

import java.io.Serializable;

public class MyCourseStudyModel implements Serializable {
    private String subjectid;
    /** The name the subject rows show (read through app.adapter.ItemText). */
    private String subjectname;

    public String getSubjectid() {
        return subjectid;
    }
}
