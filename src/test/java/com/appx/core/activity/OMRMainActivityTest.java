package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.binding.OmrPanelBinding;
import app.listeners.CheckoutActivity;
import app.ui.CourseQuizFragment;
import app.ui.ResultsFragment;

/** E04: an OMR sheet of a quiz series is filled in, handed in, scored by the server and its result shown. */
@RunWith(RobolectricTestRunner.class)
public class OMRMainActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Bubble option (0 = A) of question index on the answer sheet. */
    private static void mark(OMRMainActivity omr, int index, int option) {
        RecyclerView sheet = ((OmrPanelBinding) omr.binding.panel).sheet;
        ViewGroup bubbles = row(sheet, index).itemView.findViewById(R.id.omr_row_bubbles);
        bubbles.getChildAt(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledSheetIsScoredAndItsResultShown() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").commit();
        // a bought course's "Quiz" tab: its quiz series, then the series' tests and OMR sheets
        CheckoutActivity host = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        CourseQuizFragment tab = new CourseQuizFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView seriesList = tab.getView().findViewById(R.id.list_recycler);
        waitFor(() -> seriesList.getAdapter() != null && seriesList.getAdapter().getItemCount() > 0);
        row(seriesList, 0).itemView.performClick();
        RecyclerView sheets = tab.getView().findViewById(R.id.list_second);
        waitFor(() -> sheets.getAdapter() != null && sheets.getAdapter().getItemCount() > 0);
        // data.json: series 1 holds OMR sheet 1, 4 questions, answer key A,C,B,D, 10 minutes
        RecyclerView.ViewHolder sheetRow = row(sheets, 0);
        assertEquals("GD OMR Practice Sheet", ((TextView) sheetRow.itemView.findViewById(R.id.row_title)).getText().toString());
        sheetRow.itemView.performClick();

        Intent instructions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OMRInstructionsActivity start = Robolectric.buildActivity(OMRInstructionsActivity.class, instructions).setup().get();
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

        waitFor(() -> ShadowDialog.getLatestDialog() != submitSheet && ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn) != null);
        Button viewResult = ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn);
        assertEquals(omr.getString(R.string.view_result), viewResult.getText().toString());
        viewResult.performClick();

        ResultsFragment[] results = new ResultsFragment[1];
        waitFor(() -> (results[0] = (ResultsFragment) omr.getSupportFragmentManager().findFragmentByTag("ResultsFragment")) != null
                && results[0].getView() != null);
        assertNotNull(results[0]);
        TextView summary = results[0].getView().findViewById(R.id.results_summary);
        // 2 of 4 right, 1 wrong, 1 left, no negative marks
        assertEquals(omr.getString(R.string.test_score_summary, "2", "4", "2", "1", "1"), summary.getText().toString());
    }
}
