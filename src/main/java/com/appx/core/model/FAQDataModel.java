package com.appx.core.model;

import java.io.Serializable;

public class FAQDataModel implements Serializable {
}
