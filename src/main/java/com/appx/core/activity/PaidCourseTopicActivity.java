package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.adapter.AllTopicAdapter;
import app.listeners.ActionDispatcher;

/** The topics of a bought course's subject; a topic's concepts open on PaidCourseConceptActivity. */
public class PaidCourseTopicActivity extends StudyListScreen implements AllTopicAdapter.TopicClickListener {
    public CourseViewModel presenter;
    /** The topic whose concepts were asked for last. */
    public String selectedTopicId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = courseViewModel;
        screen = new CatalogueScreen(this, null, new ActionDispatcher(this, 2));
        courseViewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void showTopics(List<AllTopicModel> topics) {
        screen.show(new AllTopicAdapter(this, topics));
    }

    @Override
    public void showConcepts(List<AllConceptModel> concepts) {
        Intent intent = new Intent(this, PaidCourseConceptActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", selectedTopicId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }
}
