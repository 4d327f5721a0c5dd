package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AskCourseLiveDoubtModel;
import com.google.gson.JsonObject;

import app.callback.BaseView;
import app.callback.LiveDoubtView;

/** Live doubts asked in a course, and the rating of the teacher who answered one. */
public class CourseLiveDoubtsViewModel extends CustomViewModel {

    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    /** The subjects doubts can be asked in for a course (its exam). */
    public void getLiveDoubtSubjects(String examId, LiveDoubtView view) {
        send(getApi().getLiveDoubtSubjectsByExam(examId), view, body -> view.showDoubtSubjects(body.getData()));
    }

    /** The topics (sections) of a subject. */
    public void getLiveDoubtTopics(String subjectId, LiveDoubtView view) {
        send(getApi().getLiveDoubtTopics(subjectId), view, body -> view.showDoubtTopics(body.getData()));
    }

    /** Posts a live doubt; the screen shows what the server made of it. */
    public void postLiveDoubt(LiveDoubtView view, AskCourseLiveDoubtModel doubt) {
        view.setDoubtLoading(true);
        send(getApi().postLiveDoubt(gson.toJsonTree(doubt).getAsJsonObject()), null, body -> {
            view.setDoubtLoading(false);
            view.showError(body.getMessage());
        }, (code, message) -> {
            view.setDoubtLoading(false);
            view.showError(message);
        });
    }

    /** Rates the teacher who answered a doubt. */
    public void postTeacherRating(BaseView view, String rating, String teacherId, String doubtKey) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getUserId());
        body.addProperty("teacher_id", teacherId);
        body.addProperty("rating", rating);
        body.addProperty("doubt_key", doubtKey);
        send(getApi().postTeacherRating(body), view, answer -> view.showError(answer.getMessage()));
    }
}
