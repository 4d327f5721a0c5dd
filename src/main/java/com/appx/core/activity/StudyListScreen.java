package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

import app.callback.MyCoursesView;
import app.listeners.CheckoutActivity;

/**
 * A list screen of a bought course's study tree (extras "courseid", "subjectid", "topicid",
 * "isPurchased"): the answers it does not show are ignored.
 */
abstract class StudyListScreen extends CheckoutActivity implements MyCoursesView {
    public String courseId;
    public String subjectId;
    public String topicId;
    protected String isPurchased;
    protected CatalogueScreen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        isPurchased = getIntent().getStringExtra("isPurchased");
    }

    @Override
    public void setCoursesLoading(boolean loading) {
        screen.refresh.setRefreshing(loading);
    }

    @Override
    public void showEmptyState() {
        screen.showEmpty();
    }

    @Override
    public void showError(String message) {
        screen.showEmpty();
        super.showError(message);
    }

    @Override
    public void showMyCourseStudy(List<MyCourseStudyModel> subjects) {
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> records) {
    }

    @Override
    public void showTopics(List<AllTopicModel> topics) {
    }

    @Override
    public void showConcepts(List<AllConceptModel> concepts) {
    }

    @Override
    public void showRecentRecords(List<AllRecordModel> records) {
    }
}
