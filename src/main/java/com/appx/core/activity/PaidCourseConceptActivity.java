package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.AllConceptModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.adapter.ConceptAdapter;
import app.dispatch.CallbackRouter;

/** The concepts of a bought course's topic; a concept's classes open on PaidCourseRecordActivity. */
public class PaidCourseConceptActivity extends StudyListScreen {
    public CourseViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = courseViewModel;
        screen = new CatalogueScreen(this, null, new CallbackRouter(this, 3));
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void showConcepts(List<AllConceptModel> concepts) {
        screen.show(new ConceptAdapter(this, concepts, courseId, subjectId, topicId, isPurchased));
    }
}
