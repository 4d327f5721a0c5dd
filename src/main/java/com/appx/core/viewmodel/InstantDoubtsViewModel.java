package com.appx.core.viewmodel;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;

import app.callback.InstantDoubtsView;

/** Instant doubts: a photo of a question goes up and the matching answer comes back. */
public class InstantDoubtsViewModel extends CustomViewModel {

    public InstantDoubtsViewModel(Application application) {
        super(application);
    }

    /** Uploads the photo, then asks for the doubt's answer with the photo's address. */
    public void uploadImage(InstantDoubtsView view, InputStream stream, String extension) {
        String imageUrl;
        try {
            imageUrl = ImageHelperViewModel.store(getContext(), stream, extension);
        } catch (IOException e) {
            view.showDoubtStatus(false, e.getMessage(), "");
            return;
        }
        send(getApi().askDoubtnut(imageUrl), view, body -> {
            if (body.getData() == null) view.showDoubtStatus(false, body.getMessage(), "");
            else view.showInstantDoubt(body.getData());
        }, (code, message) -> view.showDoubtStatus(false, message, ""));
    }

    /** The answer (video) of one of the questions that matched a photo. */
    public void viewAnswer(InstantDoubtsView view, String parentId, String questionId) {
        send(getApi().viewDoubtnutAnswer(parentId, questionId), view, body -> view.showDoubtAnswer(body.getData()),
                (code, message) -> view.showDoubtStatus(false, message, ""));
    }

    /** Records how long an answer was watched: seconds on the screen and seconds of the video. */
    public void updateViews(String viewId, long engageSeconds, long videoSeconds) {
        send(getApi().updateDoubtnutViews(viewId, String.valueOf(engageSeconds), String.valueOf(videoSeconds)), null, body -> {
        });
    }
}
