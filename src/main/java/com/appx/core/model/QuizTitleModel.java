package com.appx.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {
    private String id;
    private String exam;
    private String showSolutions;
    private String time;
    private String showExplanation;
    private String title;
    private String totalquestion;
    private String showSolutionsVideo;
    private String quizSolutionsVideo;
    private String dateTimeStart;
    private String dateTimeEnd;
    private String checkattempt;

    public String getId() {
        return id;
    }

    public String getExam() {
        return exam;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getTime() {
        return time;
    }

    public String getShowExplanation() {
        return showExplanation;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getCheckattempt() {
        return checkattempt;
    }
}
