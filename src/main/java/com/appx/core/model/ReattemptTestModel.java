package com.appx.core.model;

import java.io.Serializable;

public class ReattemptTestModel implements Serializable {
}
