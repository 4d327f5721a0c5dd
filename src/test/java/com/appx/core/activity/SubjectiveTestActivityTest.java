package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.CheckoutActivity;
import app.ui.CourseQuizFragment;
import app.ui.MainFlow;
import app.ui.TestSubjectiveFragment;

/** A subjective test of a quiz series gets its answer sheet handed in, which can then be opened again. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveTestActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static AlertDialog uploadedDialog(Activity screen) {
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && screen.getString(R.string.answer_sheet_uploaded)
                    .contentEquals(shadowOf((AlertDialog) shown).getMessage())) return (AlertDialog) shown;
        }
        return null;
    }

    @Test
    public void answerSheetIsHandedInAndOpensAgain() throws InterruptedException {
        // a bought course's "Quiz" tab: its quiz series, then the series' subjective tests
        CourseQuizFragment tab = new CourseQuizFragment();
        CheckoutActivity host = MainFlow.host(tab);
        RecyclerView seriesList = tab.getView().findViewById(R.id.list_recycler);
        MainFlow.waitFor(() -> seriesList.getAdapter() != null && seriesList.getAdapter().getItemCount() > 0);
        MainFlow.row(seriesList, 0).itemView.performClick();
        RecyclerView subjectives = tab.getView().findViewById(R.id.list_subjective);
        MainFlow.waitFor(() -> subjectives.getAdapter() != null && subjectives.getAdapter().getItemCount() > 0);
        // data.json: series 1 holds the subjective test "Essay: Role of youth"
        MainFlow.row(subjectives, 0).itemView.performClick();
        SubjectiveTestActivity screen = Robolectric.buildActivity(SubjectiveTestActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        TestSubjectiveFragment[] tests = new TestSubjectiveFragment[1];
        MainFlow.waitFor(() -> (tests[0] = (TestSubjectiveFragment) screen.getSupportFragmentManager().findFragmentByTag("f1")) != null
                && tests[0].binding != null && tests[0].recyclerAdapter.getItemCount() > 0);
        assertNotNull(tests[0]);
        MainFlow.row(tests[0].binding.recycler, 0).itemView.performClick();
        assertEquals("Essay: Role of youth", ((TextView) screen.findViewById(R.id.subjective_title)).getText().toString());
        assertEquals("Essay: Role of youth", tests[0].binding.selected.getText().toString());

        // the answer sheet picked on the device
        tests[0].binding.uploadButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Uri sheet = Uri.parse("content://com.example.docs/answer-sheet.pdf");
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(sheet));
        MainFlow.waitFor(() -> rule.server().records("subjectiveAttempts").size() > 0);
        JsonArray sent = rule.server().records("subjectiveAttempts");
        assertEquals(1, sent.size());
        JsonObject attempt = sent.get(0).getAsJsonObject();
        assertEquals("1", attempt.get("userId").getAsString());
        assertEquals("1", attempt.get("testId").getAsString());
        assertEquals(sheet.toString(), attempt.get("responsePdfLink").getAsString());

        AlertDialog[] shown = new AlertDialog[1];
        MainFlow.waitFor(() -> (shown[0] = uploadedDialog(screen)) != null);
        AlertDialog uploaded = shown[0];
        assertNotNull(uploaded);
        uploaded.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Re-upload answer sheet", tests[0].binding.uploadButton.getText().toString());
        assertEquals(View.VISIBLE, tests[0].binding.reuploadLayout.getVisibility());
        View viewSheet = tests[0].getView().findViewById(R.id.subjective_view_sheet);
        MainFlow.waitFor(viewSheet::hasOnClickListeners);
        viewSheet.performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(sheet.toString(), pdf.getStringExtra("url"));
        assertEquals("1", pdf.getStringExtra("save_flag"));
    }
}
