package com.appx.core.model;

import java.io.Serializable;

public class NewTestQuestionCombinedModel implements Serializable {
}
