package com.appx.core.model;

public class InstructorSearchDataModel extends InstructorDataItem {
}
