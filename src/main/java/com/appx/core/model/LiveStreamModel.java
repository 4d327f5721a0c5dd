package com.appx.core.model;

/**
 * One stream of a live class (a quality name and the stream address).
 */
public class LiveStreamModel extends QualityModel {
}
