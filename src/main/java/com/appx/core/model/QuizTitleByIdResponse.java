package com.appx.core.model;

import java.io.Serializable;

public class QuizTitleByIdResponse implements Serializable {
    private int status;
    private String message;
    private QuizTitleModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public QuizTitleModel getData() {
        return data;
    }
}
