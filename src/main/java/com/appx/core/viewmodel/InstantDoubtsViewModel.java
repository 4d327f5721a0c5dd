package com.appx.core.viewmodel;

import android.app.Application;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.callback.InstantDoubtsView;

/** Instant doubts: a photo of a question goes up and the matching answer comes back. */
public class InstantDoubtsViewModel extends CustomViewModel {

    public InstantDoubtsViewModel(Application application) {
        super(application);
    }

    /** Sends the photo's bytes (a data URL in image_url) and asks for the doubt's answers. */
    public void uploadImage(InstantDoubtsView view, InputStream stream, String extension) {
        String imageUrl;
        try (InputStream in = stream; ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            imageUrl = "data:image/" + extension.replace(".", "") + ";base64," + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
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
