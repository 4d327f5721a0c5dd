package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.GeneralModel;
import com.google.gson.JsonObject;

import java.util.List;

import app.callback.BaseView;

/** Recorded classes: whether the user may comment, rating their teacher, and the exam-special videos. */
public class VideoRecordViewModel extends CustomViewModel {

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /** Sends the user's rating of the teacher of a recorded class; the screen shows the answer. */
    public void rateTeacher(BaseView view, String courseId, String videoId, String ytFlag, String rating, String userId) {
        JsonObject body = new JsonObject();
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", videoId);
        body.addProperty("ytflag", ytFlag);
        body.addProperty("rating", rating);
        body.addProperty("user_id", userId);
        send(getApi().updateVideoRating(body), view, answer -> view.showError(answer.getMessage()));
    }

    /** The exam-special videos from start on (get/examspecialv2). */
    public void fetchExamSpecialVideos(int start, ExamSpecialView view) {
        send(getApi().getExamSpecial(String.valueOf(start)), view, body -> view.showExamSpecialVideos(body.getData()));
    }

    public interface ExamSpecialView extends BaseView {
        void showExamSpecialVideos(List<ExamSpecialModel> videos);
    }

    /** True when the user's details (USER_DETAILS) mark the user as blocked from commenting. */
    public boolean isUserBlocked() {
        GeneralModel user = read("USER_DETAILS", GeneralModel.class);
        return user != null && "1".equals(user.getBlocked());
    }
}
