package com.appx.core.model;

import java.io.Serializable;

public class VideoDoubtUserDataModel implements Serializable {
    private String acceptedByTeacherId;
    private String doubtKey;
    private String photo;
    private String question;
    /** The link of the answer's video. */
    private String answer;

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
