package com.appx.core.model;

import java.io.Serializable;

public class StockTrackerDataModel implements Serializable {
}
