package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordResponse;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiClient;
import zn.b_2;
import zn.d_2;
import zn.x_2;

/**
 * The quiz of a recorded class opens from its player and is taken there; once taken, it offers
 * its result, answered from the quiz attempt posted; a failed fetch says why.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoQuizFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Record 2 "Coding-Decoding" of course 1's folder "Reasoning", as the course's content list gets it. */
    private static AllRecordModel codingDecoding(Application app) throws InterruptedException {
        AtomicReference<AllRecordResponse> result = new AtomicReference<>();
        ApiClient.getInstance(app).getApi().getFolderContentsV2(Map.of("courseid", "1", "parent_id", "1"))
                .C(new d_2<AllRecordResponse>() {
                    @Override
                    public void onResponse(b_2<AllRecordResponse> call, x_2<AllRecordResponse> response) {
                        result.set(response.b);
                    }

                    @Override
                    public void onFailure(b_2<AllRecordResponse> call, Throwable t) {
                        throw new AssertionError(t);
                    }
                });
        MainFlow.waitFor(() -> result.get() != null);
        return result.get().getData().get(0);
    }

    /** The player screen openVideoQuiz opened last. */
    private static ActivityController<StreamingActivity> playerScreen;

    /** The player of record 2 for the user, its quiz button tapped: the video's quiz screen. */
    private static VideoQuizFragment openVideoQuiz(String userId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MainFlow.signIn(userId);
        // the record picked in the course's content list, played without extras as the list starts the player
        new ViewModelProvider.AndroidViewModelFactory(app).create(LiveUpcomingViewModel.class)
                .setSelectedRecordVideo(codingDecoding(app));
        playerScreen = Robolectric.buildActivity(StreamingActivity.class, new Intent(app, StreamingActivity.class)).setup();
        StreamingActivity player = playerScreen.get();

        // data.json: record 2 carries quiz 1 "Daily Reasoning Quiz"
        assertEquals(View.VISIBLE, player.binding.nextButton.getVisibility());
        player.binding.nextButton.performClick();
        VideoQuizFragment[] quiz = new VideoQuizFragment[1];
        MainFlow.waitFor(() -> (quiz[0] = (VideoQuizFragment) player.getSupportFragmentManager().findFragmentByTag("VideoQuizFragment")) != null
                && quiz[0].getView() != null);
        assertNotNull(quiz[0]);
        assertEquals("Daily Reasoning Quiz", ((TextView) quiz[0].getView().findViewById(R.id.video_quiz_title)).getText().toString());
        return quiz[0];
    }

    /** The video's quiz answered (both right) and sent; opened again, its result is that attempt's. */
    @Test
    public void quizTakenInTheVideoShowsItsResult() throws InterruptedException {
        VideoQuizFragment quiz = openVideoQuiz("1");
        FragmentActivity player = quiz.requireActivity();
        quiz.getView().findViewById(R.id.video_quiz_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizFragment questions = (QuizFragment) player.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        MainFlow.waitFor(() -> questions.currentQuestion != null);
        assertTrue(shadowOf(questions.binding.questionText).getLastLoadDataWithBaseURL().data
                .contains("Find the next term: 2, 4, 8, 16, ?"));
        questions.binding.optionButton2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        questions.binding.next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        questions.binding.optionButton1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        questions.binding.submit.performClick();
        int posted = rule.server().records("attempts").size() + 1;
        MainFlow.waitFor(() -> rule.server().records("attempts").size() == posted);

        FragmentActivity again = openVideoQuiz("1").requireActivity();
        Dialog offer = resultOffer((VideoQuizFragment) again.getSupportFragmentManager().findFragmentByTag("VideoQuizFragment"));
        offer.findViewById(R.id.test_view_result_btn).performClick();
        ResultsFragment[] results = new ResultsFragment[1];
        MainFlow.waitFor(() -> (results[0] = (ResultsFragment) again.getSupportFragmentManager()
                .findFragmentByTag("ResultsFragment")) != null && results[0].getView() != null);
        assertNotNull(results[0]);
        assertTrue(MainFlow.waitForText(again, "Marks: 2 / 2").contains(
                results[0].getString(R.string.test_score_summary, "2", "2", "2", "0", "0")));
    }

    /** The quiz's result offered, under the quiz's title. */
    private static Dialog resultOffer(VideoQuizFragment quiz) throws InterruptedException {
        Button result = quiz.getView().findViewById(R.id.video_quiz_result);
        MainFlow.waitFor(() -> result.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, result.getVisibility());
        result.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Daily Reasoning Quiz", ((TextView) offer.findViewById(R.id.endTestText)).getText().toString());
        return offer;
    }

    /** The player recreated (as after a process restore), the quiz it shows still has its title and offers its result. */
    @Test
    public void videoQuizKeepsItsQuizWhenThePlayerIsRecreated() throws InterruptedException {
        openVideoQuiz("2");
        StreamingActivity again = playerScreen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoQuizFragment quiz = (VideoQuizFragment) again.getSupportFragmentManager().findFragmentByTag("VideoQuizFragment");
        assertEquals("Daily Reasoning Quiz", ((TextView) quiz.getView().findViewById(R.id.video_quiz_title)).getText().toString());
        resultOffer(quiz);
    }

    /** data.json: user 2 has taken quiz 1, so the quiz offers its result; with the server gone, the fetch says why. */
    @Test
    public void takenVideoQuizOffersItsResult() throws InterruptedException {
        VideoQuizFragment quiz = openVideoQuiz("2");
        Button view = resultOffer(quiz).findViewById(R.id.test_view_result_btn);
        assertEquals(quiz.getString(R.string.view_result), view.getText().toString());
        rule.server().stop();
        view.performClick();
        MainFlow.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(quiz.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
