package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

public class MatchedQuestion implements Serializable {
    private String questionId;
    private String questionNumber;
    private String result;

    public MatchedQuestion() {
    }

    public MatchedQuestion(String questionId, String questionNumber, String result) {
        this.questionId = questionId;
        this.questionNumber = questionNumber;
        this.result = result;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public String getResult() {
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MatchedQuestion that = (MatchedQuestion) o;
        return Objects.equals(questionId, that.questionId)
                && Objects.equals(questionNumber, that.questionNumber)
                && Objects.equals(result, that.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(questionId, questionNumber, result);
    }
}
