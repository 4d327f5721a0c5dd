package com.appx.core.model;

import java.io.Serializable;

public class QuestionResponseModel implements Serializable {
}
