package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.AllTopicYoutubeClassModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.adapter.CourseRecordHost;
import app.dispatch.CallbackRouter;
import app.listeners.CheckoutActivity;

/** The topics of a free course's subject (extras "examid", "subjectid"); a topic opens its classes. */
public class FreeCourseTopicActivity extends CheckoutActivity implements CourseViewModel.ItemsView<AllTopicYoutubeClassModel> {
    private CatalogueScreen screen;
    private String examId;
    private String subjectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        screen = new CatalogueScreen(this, null, new CallbackRouter(this, 1));
        loadTopics();
    }

    public void loadTopics() {
        courseViewModel.getFreeClassTopics(examId, subjectId, this);
    }

    @Override
    public void showItems(List<AllTopicYoutubeClassModel> topics) {
        screen.show(new CourseRecordHost(this, examId, subjectId, topics));
    }

    @Override
    public void showError(String message) {
        screen.showEmpty();
        super.showError(message);
    }
}
