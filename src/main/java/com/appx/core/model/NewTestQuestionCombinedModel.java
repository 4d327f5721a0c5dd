package com.appx.core.model;

import java.io.Serializable;

public class NewTestQuestionCombinedModel implements Serializable {
    private TestQuestionModel question;
    private TestQuestionSolutionModel solution;

    public NewTestQuestionCombinedModel() {
    }

    public NewTestQuestionCombinedModel(TestQuestionModel question, TestQuestionSolutionModel solution) {
        this.question = question;
        this.solution = solution;
    }

    public TestQuestionModel getQuestion() {
        return question;
    }

    public TestQuestionSolutionModel getSolution() {
        return solution;
    }
}
