package com.appx.core.model;

import java.io.Serializable;

public class TestQuestionCombinedModel implements Serializable {
}
