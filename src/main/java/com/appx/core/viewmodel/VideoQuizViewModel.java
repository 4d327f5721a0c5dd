package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Intent;

import com.appx.core.activity.TestSectionActivity;
import com.appx.core.model.TestTitleModel;

import app.callback.QuizView;
import app.callback.ReviewView;
import app.ui.VideoQuizFragment;

/** The quiz that goes with a video, the test of the same id, and the user's attempt of it. */
public class VideoQuizViewModel extends CustomViewModel {
    public VideoQuizViewModel(Application application) {
        super(application);
    }

    /** The quiz quizTitleId of a video: the view shows it, or hides the quiz when there is none. */
    public void fetchQuizByTitleId(QuizView view, String quizTitleId) {
        send(getApi().getQuizTitleById(quizTitleId, getUserId()), view, body -> {
            if (body.getData() == null) view.hideQuizTitle(null);
            else view.showQuizTitle(body.getData());
        });
    }

    /** The test with id, with the user's attempt state, for fragment to show. */
    public void fetchTestTitle(VideoQuizFragment fragment, String id) {
        send(getApi().getTestTitleById(id, getUserId()), fragment, body -> fragment.showTest(body.getData()));
    }

    /**
     * The user's attempt of test: kept for the result screen, which the view then shows (or says
     * the result is not out). With isResume the unfinished attempt is opened again instead.
     */
    public void getTestAttempt(ReviewView view, TestTitleModel test, boolean isResume) {
        if (isResume) {
            save(TestViewModel.SELECTED_TEST_TITLE, test);
            getPrefs().edit().putInt(TestSeriesViewModel.ATTEMPT_MODE, 2).apply();
            Intent intent = new Intent(getApplication(), TestSectionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return;
        }
        send(getApi().getTestAttemptWithUrls(test.getId(), getUserId()), view, body -> {
            save(TestSeriesViewModel.TEST_ATTEMPT_RESULT, body);
            if ("1".equals(body.getShowResult())) view.showReviewStart();
            else view.showReviewEnd();
        });
    }
}
