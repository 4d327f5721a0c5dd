package com.appx.core.activity;

/** A test series opened from a slider or a notification ("id"): the test-series screen, which buys through its sheets. */
public class SliderTestSeriesActivity extends TestSeriesActivity {
}
