package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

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
import org.robolectric.shadows.ShadowToast;

import app.ui.LiveDoubtsFragment;
import app.ui.MainFlow;

/** A live doubt is asked from a bought course's "Live doubts" tab. */
@RunWith(RobolectricTestRunner.class)
public class CourseLiveDoubtsActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Taps the list row showing the text, inside the given page. */
    private static void tapRow(View page, String text) {
        RecyclerView list = page.findViewById(R.id.content_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Main → bought course 1 → "Live doubts" tab → subject "English" → topic "Synonyms"; returns the doubt screen. */
    private CourseLiveDoubtsActivity openAskDoubt() throws InterruptedException {
        // The server's configuration turns the course's live doubts tab on.
        rule.configure("{\"basic\":{},\"quiz\":{},\"advertisment\":{},\"social\":{},\"test\":{},"
                + "\"course\":{},\"paidCourse\":{\"PC_LIVE_DOUBTS\":\"1\"}}");
        // signed in as sign-in leaves the user: with the user's name
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("name", "Asha Verma").commit();
        MyCourseActivity course = MainFlow.openCourse();
        MainFlow.selectTab(course, R.string.live_doubts);
        // data.json: exam 1 (course 1) has subjects "Reasoning" and "English", English has topic "Synonyms"
        assertTrue(MainFlow.waitForText(course, "English").contains("English"));
        View page = MainFlow.tabPage(course, LiveDoubtsFragment.class).requireView();
        tapRow(page, "English");
        assertTrue(MainFlow.waitForText(course, "Synonyms").contains("Synonyms"));
        tapRow(page, "Synonyms");
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(CourseLiveDoubtsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("courseid"));
        CourseLiveDoubtsActivity ask = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, next).setup().get();
        Spinner topics = ask.findViewById(R.id.topic_spinner);
        MainFlow.waitFor(() -> topics.getAdapter() != null && ask.sectionId != null);
        // the subject and topic tapped are chosen
        assertEquals("English", ((Spinner) ask.findViewById(R.id.subject_spinner)).getSelectedItem());
        assertEquals("Synonyms", topics.getSelectedItem());
        return ask;
    }

    @Test
    public void doubtIsPostedForTheChosenSection() throws InterruptedException {
        CourseLiveDoubtsActivity ask = openAskDoubt();
        assertEquals("3", ask.sectionId);
        ((EditText) ask.findViewById(R.id.question_input)).setText("How do I find the next term of 2, 6, 12, 20?");
        ask.findViewById(R.id.post_button).performClick();

        JsonArray[] doubts = new JsonArray[1];
        // data.json holds doubt 1 already
        MainFlow.waitFor(() -> (doubts[0] = rule.server().records("liveDoubts")).size() > 1);
        JsonObject doubt = doubts[0].get(1).getAsJsonObject();
        assertEquals("1", doubt.get("courseId").getAsString());
        assertEquals("3", doubt.get("sectionId").getAsString());
        assertEquals("Asha Verma", doubt.get("userName").getAsString());
        assertEquals("1", doubt.get("userId").getAsString());
        assertEquals("How do I find the next term of 2, 6, 12, 20?", doubt.get("question").getAsString());
        assertTrue(ask.liveDoubtNode != null);
    }

    @Test
    public void doubtWithoutAQuestionIsRefused() throws InterruptedException {
        CourseLiveDoubtsActivity ask = openAskDoubt();
        ask.findViewById(R.id.post_button).performClick();
        assertEquals("Incomplete Data", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rule.server().records("liveDoubts").size());
    }
}
