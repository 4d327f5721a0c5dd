package com.appx.core.model;

import java.io.Serializable;

/** A quiz question reported as wrong: by whom, the reason picked and what was typed. */
public class ReportQuizQuestionBodyModel implements Serializable {
    private String questionId;
    private String quizId;
    private String userId;
    private String reason;
    private String details;

    public ReportQuizQuestionBodyModel() {
    }

    public ReportQuizQuestionBodyModel(String questionId, String quizId, String userId, String reason, String details) {
        this.questionId = questionId;
        this.quizId = quizId;
        this.userId = userId;
        this.reason = reason;
        this.details = details;
    }
}
