package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CustomExoPlayerBundle;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.adapter.QuizAdapter;
import app.listeners.CheckoutActivity;
import app.ui.MainFlow;
import app.ui.QuizFragment;
import app.ui.QuizOverviewArgs;
import app.ui.QuizTestFragment;
import app.ui.QuizTopScorerFragment;
import app.util.AppUtils;

/**
 * The quizzes of a quiz series, taking one, its overview, top scorers and
 * solution videos, reporting a question.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTestTitleActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private QuizTestTitleActivity openSeries() throws InterruptedException {
        return seriesScreen().get();
    }

    /** The quiz series list (QuizTestFragment), its one series tapped: the quizzes of its exam. */
    private ActivityController<QuizTestTitleActivity> seriesScreen() throws InterruptedException {
        QuizTestFragment series = new QuizTestFragment();
        CheckoutActivity host = MainFlow.host(series);
        RecyclerView seriesList = series.getView().findViewById(R.id.list_recycler);
        MainFlow.waitFor(() -> seriesList.getAdapter() != null && seriesList.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder first = MainFlow.row(seriesList, 0);
        assertEquals("Reasoning Quiz Pack", ((TextView) first.itemView.findViewById(R.id.row_title)).getText().toString());
        first.itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(QuizTestTitleActivity.class, next).setup();
    }

    @Test
    public void quizSeriesListsTheOpenQuizzesOfItsExam() throws InterruptedException {
        QuizTestTitleActivity quizzes = openSeries();
        RecyclerView list = quizzes.findViewById(R.id.quiz_test_list);
        MainFlow.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // data.json: series "SSC" holds quiz 1, open until 2030, and quiz 3, live from 2031
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder quiz = MainFlow.row(list, 0);
        assertEquals("Daily Reasoning Quiz", ((TextView) quiz.itemView.findViewById(R.id.quiz_title)).getText().toString());
        assertEquals(View.VISIBLE, quiz.itemView.findViewById(R.id.attempt_layout).getVisibility());
        assertEquals(View.GONE, quiz.itemView.findViewById(R.id.quiz_status).getVisibility());
        // The quiz has no solution video, so its row offers none
        assertEquals(View.GONE, quiz.itemView.findViewById(R.id.solution).getVisibility());
        RecyclerView.ViewHolder later = MainFlow.row(list, 1);
        assertEquals(View.GONE, later.itemView.findViewById(R.id.attempt_layout).getVisibility());
        assertEquals(quizzes.getString(R.string.quiz_will_go_live_at) + " 2031-01-01 10:00:00 GMT",
                ((TextView) later.itemView.findViewById(R.id.quiz_status)).getText().toString());
        // The quizzes' times are on a 24-hour clock: 12:30 is half past noon.
        assertEquals(1893501000000L, AppUtils.toMillis("2030-01-01 12:30:00 GMT", ((QuizAdapter) list.getAdapter()).dateFormat));
    }

    private static String shownHtml(WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /** The series' quiz tapped: the quiz screen with its first question on show. */
    private static QuizFragment openQuiz(QuizTestTitleActivity quizzes) throws InterruptedException {
        RecyclerView list = quizzes.findViewById(R.id.quiz_test_list);
        MainFlow.waitFor(() -> list.getAdapter().getItemCount() > 0);
        MainFlow.row(list, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizFragment quiz = (QuizFragment) quizzes.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        MainFlow.waitFor(() -> quiz.currentQuestion != null);
        return quiz;
    }

    private static QuizOverviewArgs waitForOverview(QuizTestTitleActivity quizzes) throws InterruptedException {
        QuizOverviewArgs[] overview = new QuizOverviewArgs[1];
        MainFlow.waitFor(() -> (overview[0] = (QuizOverviewArgs) quizzes.getSupportFragmentManager()
                .findFragmentByTag("QuizOverviewFragment")) != null && overview[0].getView() != null);
        assertNotNull(overview[0]);
        return overview[0];
    }

    @Test
    public void answeredQuizIsScoredAndItsOverviewAndTopScorersShown() throws InterruptedException {
        QuizTestTitleActivity quizzes = openSeries();
        QuizFragment quiz = openQuiz(quizzes);

        // data.json: quiz 1 asks "2, 4, 8, 16, ?" (answer option 2), then the mirror of 'b' (answer option 1)
        assertTrue(shownHtml(quiz.binding.questionText).contains("Find the next term: 2, 4, 8, 16, ?"));
        quiz.binding.optionButton2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        quiz.binding.next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownHtml(quiz.binding.questionText).contains("Mirror image of 'b' is"));
        quiz.binding.optionButton1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        quiz.binding.submit.performClick();

        QuizOverviewArgs overview = waitForOverview(quizzes);
        TextView summary = overview.getView().findViewById(R.id.overview_summary);
        assertEquals(quizzes.getString(R.string.quiz_score_summary, 2, 2, 2, 0), summary.getText().toString());

        // The server ranks this attempt (2 of 2) above user 2's earlier one (1 of 2)
        overview.getView().findViewById(R.id.overview_top_scorers).performClick();
        QuizTopScorerFragment[] top = new QuizTopScorerFragment[1];
        MainFlow.waitFor(() -> (top[0] = (QuizTopScorerFragment) quizzes.getSupportFragmentManager()
                .findFragmentByTag("QuizTopScorerFragment")) != null && top[0].getView() != null);
        assertNotNull(top[0]);
        RecyclerView scorers = top[0].getView().findViewById(R.id.top_scorers);
        assertEquals(2, scorers.getAdapter().getItemCount());
        RecyclerView.ViewHolder firstScorer = MainFlow.row(scorers, 0);
        assertEquals("Asha Verma", ((TextView) firstScorer.itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void topScorersStayShownAfterARotation() throws InterruptedException {
        ActivityController<QuizTestTitleActivity> screen = seriesScreen();
        openQuiz(screen.get()).binding.submit.performClick();
        waitForOverview(screen.get()).getView().findViewById(R.id.overview_top_scorers).performClick();
        MainFlow.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("QuizTopScorerFragment") != null);
        QuizTestTitleActivity rotated = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        View top = rotated.getSupportFragmentManager().findFragmentByTag("QuizTopScorerFragment").getView();
        assertEquals("SSC", ((TextView) top.findViewById(R.id.quiz_heading)).getText().toString());
        assertEquals(2, ((RecyclerView) top.findViewById(R.id.top_scorers)).getAdapter().getItemCount());
    }

    @Test
    public void quizTimeRunningOutEndsTheQuizWithViewResult() throws InterruptedException {
        QuizTestTitleActivity quizzes = openSeries();
        QuizFragment quiz = openQuiz(quizzes);
        quiz.binding.optionButton2.performClick();
        // data.json: quiz 1 runs 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog end = ShadowDialog.getLatestDialog();
        assertNotNull(end);
        assertFalse(shadowOf(end).isCancelable());
        Button viewResult = end.findViewById(R.id.test_view_result_btn);
        assertEquals(quizzes.getString(R.string.view_result), viewResult.getText().toString());
        viewResult.performClick();
        TextView summary = waitForOverview(quizzes).getView().findViewById(R.id.overview_summary);
        assertEquals(quizzes.getString(R.string.quiz_score_summary, 2, 1, 1, 0), summary.getText().toString());
    }

    /** The overview lists the questions with a solution video; a tap plays it. */
    @Test
    public void solutionVideoOfAQuestionPlaysFromTheOverview() throws InterruptedException {
        QuizTestTitleActivity quizzes = openSeries();
        QuizFragment quiz = openQuiz(quizzes);
        quiz.binding.submit.performClick();
        RecyclerView videos = waitForOverview(quizzes).getView().findViewById(R.id.overview_videos);
        // data.json: only question 2 of quiz 1 has a solution video
        assertEquals(1, videos.getAdapter().getItemCount());
        MainFlow.row(videos, 0).itemView.findViewById(R.id.solution_video).performClick();
        Intent player = shadowOf(quizzes).getNextStartedActivity();
        assertEquals(CustomExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://example.com/video/mirror-b.mp4",
                ((CustomExoPlayerBundle) player.getSerializableExtra("model")).getUrl());
    }

    /** The quiz's report icon, a reason picked and a note typed, reaches the server. */
    @Test
    public void reportedQuizQuestionIsSentWithItsReason() throws InterruptedException {
        QuizFragment quiz = openQuiz(openSeries());
        quiz.binding.report.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        TextView wrongQuestion = report.findViewById(R.id.test_report_wrong_ques);
        wrongQuestion.performClick();
        EditText info = report.findViewById(R.id.report_info);
        assertEquals(View.VISIBLE, info.getVisibility());
        info.setText("Two options are right");
        report.findViewById(R.id.test_report_submit_btn).performClick();
        JsonArray[] reports = new JsonArray[1];
        MainFlow.waitFor(() -> (reports[0] = rule.server().records("reports")).size() > 0);
        assertEquals(1, reports[0].size());
        JsonObject sent = reports[0].get(0).getAsJsonObject();
        assertEquals("1", sent.get("questionId").getAsString());
        assertEquals("1", sent.get("quizId").getAsString());
        assertEquals("Wrong question", sent.get("reason").getAsString());
        assertEquals("Two options are right", sent.get("details").getAsString());
    }
}
