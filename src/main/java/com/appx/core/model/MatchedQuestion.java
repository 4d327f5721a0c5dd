package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

public class MatchedQuestion implements Serializable {
    private String questionId;

    public String getQuestionId() {
        return questionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MatchedQuestion that = (MatchedQuestion) o;
        return Objects.equals(questionId, that.questionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(questionId);
    }
}
