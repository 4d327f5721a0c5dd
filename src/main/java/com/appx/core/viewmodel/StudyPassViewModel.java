package com.appx.core.viewmodel;

import android.app.Application;

import app.callback.StudyPassView;

/** The study passes (teachers) the user has bought. */
public class StudyPassViewModel extends CustomViewModel {

    public StudyPassViewModel(Application application) {
        super(application);
    }

    public void getPurchasedTeachersList(StudyPassView view) {
        send(getApi().getBharatStudyTeacherList(getUserId()), view, body -> view.showStudyPasses(body.getData()));
    }
}
