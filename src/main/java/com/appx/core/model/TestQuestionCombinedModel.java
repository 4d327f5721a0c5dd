package com.appx.core.model;

import java.io.Serializable;

public class TestQuestionCombinedModel implements Serializable {
    private TestQuestionModel question;
    private TestQuestionSolutionModel solution;

    public TestQuestionCombinedModel() {
    }

    public TestQuestionCombinedModel(TestQuestionModel question, TestQuestionSolutionModel solution) {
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
