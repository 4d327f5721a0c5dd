package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

import app.binding.OmrPanelBinding;
import app.listeners.CheckoutActivity;
import app.ui.CourseQuizFragment;
import app.ui.MainFlow;
import app.ui.ResultsFragment;

/** An OMR sheet of a quiz series is filled in, handed in, scored by the server and its result shown. */
@RunWith(RobolectricTestRunner.class)
public class OMRMainActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Bubble option (0 = A) of question index on the answer sheet. */
    private static void mark(OMRMainActivity omr, int index, int option) {
        RecyclerView sheet = ((OmrPanelBinding) omr.binding.panel).sheet;
        ViewGroup bubbles = MainFlow.row(sheet, index).itemView.findViewById(R.id.omr_row_bubbles);
        bubbles.getChildAt(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The OMR sheets of the first quiz series on a bought course's "Quiz" tab. */
    private static RecyclerView omrSheets() throws InterruptedException {
        CourseQuizFragment tab = new CourseQuizFragment();
        MainFlow.host(tab);
        return omrSheets(tab);
    }

    private static RecyclerView omrSheets(CourseQuizFragment tab) throws InterruptedException {
        RecyclerView seriesList = tab.getView().findViewById(R.id.list_recycler);
        MainFlow.waitFor(() -> seriesList.getAdapter() != null && seriesList.getAdapter().getItemCount() > 0);
        MainFlow.row(seriesList, 0).itemView.performClick();
        RecyclerView sheets = tab.getView().findViewById(R.id.list_second);
        MainFlow.waitFor(() -> sheets.getAdapter() != null && sheets.getAdapter().getItemCount() > 0);
        return sheets;
    }

    /** Taps the first sheet: its instructions screen. */
    private static OMRInstructionsActivity instructions(RecyclerView sheets) {
        MainFlow.row(sheets, 0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(OMRInstructionsActivity.class, intent).setup().get();
    }

    @Test
    public void filledSheetIsScoredAndItsResultShown() throws InterruptedException {
        // a bought course's "Quiz" tab: its quiz series, then the series' tests and OMR sheets
        RecyclerView sheets = omrSheets();
        // data.json: series 1 holds OMR sheet 1, 4 questions, answer key A,C,B,D, 10 minutes
        assertEquals("GD OMR Practice Sheet", ((TextView) MainFlow.row(sheets, 0).itemView.findViewById(R.id.row_title)).getText().toString());
        OMRInstructionsActivity start = instructions(sheets);
        start.binding.startButton.performClick();
        OMRMainActivity omr = Robolectric.buildActivity(OMRMainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();

        assertEquals(4, ((OmrPanelBinding) omr.binding.panel).sheet.getAdapter().getItemCount());
        mark(omr, 0, 0);
        mark(omr, 1, 2);
        mark(omr, 2, 0);
        ((OmrPanelBinding) omr.binding.panel).submit.performClick();
        Dialog submitSheet = ShadowDialog.getLatestDialog();
        assertEquals("4", ((TextView) submitSheet.findViewById(R.id.total_questions)).getText().toString());
        assertEquals("3", ((TextView) submitSheet.findViewById(R.id.questions_answered)).getText().toString());
        submitSheet.findViewById(R.id.submit).performClick();

        MainFlow.waitFor(() -> ShadowDialog.getLatestDialog() != submitSheet && ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn) != null);
        Button viewResult = ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn);
        assertEquals(omr.getString(R.string.test_submitted), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.endTestText)).getText().toString());
        assertEquals(omr.getString(R.string.view_result), viewResult.getText().toString());
        viewResult.performClick();

        ResultsFragment[] results = new ResultsFragment[1];
        MainFlow.waitFor(() -> (results[0] = (ResultsFragment) omr.getSupportFragmentManager().findFragmentByTag("ResultsFragment")) != null
                && results[0].getView() != null);
        assertNotNull(results[0]);
        TextView summary = results[0].getView().findViewById(R.id.results_summary);
        // 2 of 4 right, 1 wrong, 1 left, no negative marks
        assertEquals(omr.getString(R.string.test_score_summary, "2", "4", "2", "1", "1"), summary.getText().toString());
    }

    @Test
    public void resumedSheetCountsDownFromTheTimeLeft() throws InterruptedException {
        RecyclerView sheets = omrSheets();
        // the 10-minute sheet is begun, 3 minutes pass, the user leaves it, then opens it again
        OMRInstructionsActivity start = instructions(sheets);
        start.binding.startButton.performClick();
        ActivityController<OMRMainActivity> first = Robolectric.buildActivity(OMRMainActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        first.get().finish();
        first.pause().stop().destroy();

        start = instructions(sheets);
        assertEquals(start.getString(R.string.resume_omr), start.binding.startButton.getText().toString());
        start.binding.startButton.performClick();
        OMRMainActivity omr = Robolectric.buildActivity(OMRMainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(omr.getTimeRemaining() + " ms left", omr.getTimeRemaining() > 0 && omr.getTimeRemaining() <= Duration.ofMinutes(7).toMillis());
    }

    @Test
    public void seriesTestsStayShownWhenTheScreenIsRebuilt() throws InterruptedException {
        MainFlow.signIn("1");
        ActivityController<CheckoutActivity> host = Robolectric.buildActivity(CheckoutActivity.class).setup();
        CourseQuizFragment tab = new CourseQuizFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        omrSheets(tab);
        host.recreate();
        Fragment rebuilt = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView sheets = rebuilt.getView().findViewById(R.id.list_second);
        assertTrue(MainFlow.waitFor(() -> sheets.getAdapter() != null && sheets.getAdapter().getItemCount() > 0));
    }
}
