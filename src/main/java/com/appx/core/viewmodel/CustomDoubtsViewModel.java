package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.VideoDoubtUserDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.callback.DoubtListView;

/** A course's doubts: the list, the exams and teachers to ask, asking and removing a doubt. */
public class CustomDoubtsViewModel extends CustomViewModel {

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    /** The doubts of a course; userId "-1" asks for everybody's. */
    public void getDoubtList(DoubtListView view, String userId, String courseId) {
        send(getApi().getDoubtList("-1", userId, courseId), view, body -> view.showDoubtList(body.getData()));
    }

    public void getDoubtExams(DoubtListView view) {
        send(getApi().getDoubtExams("-1"), null, body -> view.showDoubtExams(body.getData()));
    }

    public void getTeachers(DoubtListView view, int courseId) {
        send(getApi().getTeacherByCourse(courseId), null, body -> view.showTeachers(body.getData()));
    }

    /** Posts a doubt (an anonymous one without the user's name); the screen then clears and reloads. */
    public void addNewDoubt(DoubtListView view, AddDoubtModel doubt, boolean anonymous) {
        send(getApi().addDoubt(doubt.getDoubt(), doubt.getExamId(), doubt.getUserId(),
                anonymous ? "Anonymous" : doubt.getUserName(), doubt.getCourseId(), doubt.getTeacherId(),
                doubt.getImage(), doubt.getTeacherName(), doubt.getAudio(), "0"), view, body -> view.hideDoubtComments());
    }

    /** Removes a doubt; the screen then confirms and reloads. */
    public void removeDoubt(DoubtListView view, String doubtId) {
        send(getApi().removeDoubt(doubtId), view, body -> view.setDoubtListLoading(false));
    }

    /** The comments on a doubt. */
    public void getDoubtComments(DoubtListView view, String doubtId) {
        send(getApi().getDoubtComments("-1", doubtId), view, body -> view.showDoubtComments(body.getData()));
    }

    /** Posts the user's comment (with an encoded image and an audio address, each may be empty); the screen then clears and reloads. */
    public void addDoubtComment(DoubtListView view, String doubtId, String comment, String image, String audio) {
        send(getApi().addDoubtComment(doubtId, comment, getUserId(), getUser().getName(), image, audio), view,
                body -> view.hideDoubtComments());
    }

    /** Removes one of the user's comments; the screen then confirms and reloads. */
    public void removeDoubtComment(DoubtListView view, String commentId) {
        send(getApi().removeDoubtComment(commentId), view, body -> view.setDoubtListLoading(false));
    }

    /** The user's own doubts asked with a photo, for the "Video doubts" tab. */
    public void getUserVideoDoubts(Consumer<List<VideoDoubtUserDataModel>> show) {
        send(getApi().getUserLiveDoubts(getUserId()), null,
                body -> show.accept(body.getData() == null ? new ArrayList<>() : body.getData()));
    }

    /** The recorded class a doubt points to, for the player to open. */
    public void setSelectedRecordVideo(AllRecordModel video) {
        save(LiveUpcomingViewModel.SELECTED_RECORD_VIDEO, video);
    }
}
