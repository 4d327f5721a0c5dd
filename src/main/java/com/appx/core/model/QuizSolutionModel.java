package com.appx.core.model;

import java.io.Serializable;

public class QuizSolutionModel implements Serializable {
}
