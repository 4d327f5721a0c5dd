package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.FreeCourseAdapter;
import app.callback.FreeClassView;
import app.listeners.CheckoutActivity;

/** The exams that have free classes; an exam opens its free course (FreeCourseActivity). */
public class FreeClassActivity extends CheckoutActivity implements FreeClassView {
    private CatalogueScreen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new CatalogueScreen(this, getString(R.string.b_free_classes), () -> courseViewModel.getFreeClassExams(this));
        courseViewModel.getFreeClassExams(this);
    }

    @Override
    public void showExamClasses(List<? extends YoutubeClassExamListModel> exams) {
        screen.show(new FreeCourseAdapter(exams));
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
    public void showFreeClasses(List<? extends FreeClassModel> classes) {
    }

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> subjects) {
    }

    @Override
    public void hideFreeClasses() {
        screen.showEmpty();
    }
}
