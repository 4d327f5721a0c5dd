package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RecentClassesAdapter;
import app.ui.MainFlow;

/**
 * A bought course's row in My courses opens its tabs; the Recorded tab lists and opens the
 * course's content (a folder, an image), back going up a folder before closing; its subjects lead through topics and concepts to the concept's classes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Main → My courses → "View" on the bought SSC GD course; returns the Intent the row starts. */
    private static Intent openBoughtCourse() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        Intent next = MainFlow.viewBoughtCourse(main);
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("courseid"));
        return next;
    }

    @Test
    public void boughtCourseOpensItsTabsForThatCourse() throws InterruptedException {
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, openBoughtCourse()).setup().get();
        List<String> texts = MainFlow.waitForText(course, "Daily Current Affairs");
        TabLayout tabs = course.findViewById(R.id.fragment_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The course has live classes, so live/upcoming comes before recorded; it has a test series.
        assertEquals(List.of(course.getString(R.string.live_and_upcoming), course.getString(R.string.tests),
                course.getString(R.string.recorded)), titles);
        // The live tab got the course's id: its classes only.
        assertTrue(texts.toString(), texts.contains("Maths Doubt Session"));
        assertFalse(texts.contains("NDA Maths: Matrices"));
    }

    @Test
    public void recordedTabListsTheContentAndOpensAFolder() throws InterruptedException {
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, openBoughtCourse()).setup().get();
        List<String> texts = MainFlow.waitForText(course, "GD Syllabus");
        assertTrue(texts.toString(), texts.contains("Reasoning"));
        // The folder's subtitle counts its contents (no files or tests: those are left out).
        assertTrue(texts.toString(), texts.contains("1 video(s), "));
        assertTrue(texts.toString(), texts.contains("Percentages"));
        assertFalse(texts.contains("Coding-Decoding"));

        MainFlow.tap(course, "Reasoning");
        texts = MainFlow.waitForText(course, "Coding-Decoding");
        assertTrue(texts.toString(), texts.contains("Coding-Decoding"));
        assertFalse(texts.contains("GD Syllabus"));

        // An image row opens its image full screen.
        MainFlow.tap(course, "Analogy Chart");
        Intent image = shadowOf(course).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://example.com/img/analogy-chart.png", image.getStringExtra("image"));
    }

    @Test
    public void backInsideAFolderGoesUpAndClosesTheCourseOnlyAtTheTop() throws InterruptedException {
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, openBoughtCourse()).setup().get();
        MainFlow.selectTab(course, R.string.recorded);
        MainFlow.waitForText(course, "GD Syllabus");
        MainFlow.tap(course, "Reasoning");
        MainFlow.waitForText(course, "Coding-Decoding");

        course.onBackPressed();
        List<String> texts = MainFlow.waitForText(course, "GD Syllabus");
        assertTrue(texts.toString(), texts.contains("GD Syllabus"));
        assertFalse(texts.contains("Coding-Decoding"));
        assertFalse(course.isFinishing());

        course.onBackPressed();
        assertTrue(course.isFinishing());
    }

    @Test
    public void offlineShowsTheNoInternetLayoutAndNoPleaseWait() throws InterruptedException {
        Intent intent = openBoughtCourse();
        rule.server().stop();
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        View noInternet = course.findViewById(R.id.no_internet_layout);
        MainFlow.waitFor(() -> noInternet.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(View.GONE, course.findViewById(R.id.fragment_tabs).getVisibility());
        assertFalse(MainFlow.pleaseWaitShown());
    }

    /** The subjects page lists the course's recent classes; one played streams and is reported watched. */
    @Test
    public void recentClassAboveTheSubjectsPlaysAndIsReportedWatched() throws InterruptedException {
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, openBoughtCourse()).setup().get();
        MainFlow.tap(course, course.getString(R.string.b_subjects));
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.MyCourseStudyFragment page = (app.ui.MyCourseStudyFragment) course.getSupportFragmentManager().findFragmentById(R.id.b_host_container);
        // data.json: course 1's classes are Coding-Decoding, Percentages and Reasoning Marathon
        MainFlow.waitFor(() -> page.recentClassesAdapter.getItemCount() == 3);
        RecentClassesAdapter.ItemViewHolder marathon = (RecentClassesAdapter.ItemViewHolder)
                MainFlow.row(page.requireView().findViewById(R.id.recent_classes_list), 2);
        assertEquals("Reasoning Marathon", marathon.binding.titleText.getText().toString());

        // a YouTube class: the player choice; the third player streams its download link
        marathon.binding.playLayout.performClick();
        MainFlow.streamAndCount(course, rule, "8", "4");
    }

    @Test
    public void subjectsLeadThroughTopicAndConceptToItsClasses() throws InterruptedException {
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, openBoughtCourse()).setup().get();
        MainFlow.tap(course, course.getString(R.string.b_subjects));
        List<String> texts = MainFlow.waitForText(course, "Quantitative Aptitude");
        assertTrue(texts.toString(), texts.contains("Reasoning"));
        assertFalse(texts.contains("Arithmetic"));

        MainFlow.tap(course, "Reasoning");
        MainFlow.waitFor(() -> shadowOf(course).peekNextStartedActivity() != null);
        Intent topicsIntent = shadowOf(course).getNextStartedActivity();
        assertEquals(PaidCourseTopicActivity.class.getName(), topicsIntent.getComponent().getClassName());
        PaidCourseTopicActivity topics = Robolectric.buildActivity(PaidCourseTopicActivity.class, topicsIntent).setup().get();
        texts = MainFlow.waitForText(topics, "Coding-Decoding");
        assertTrue(texts.toString(), texts.contains("Coding-Decoding"));
        assertFalse(texts.contains("Percentages"));

        MainFlow.tap(topics, "Coding-Decoding");
        MainFlow.waitFor(() -> shadowOf(topics).peekNextStartedActivity() != null);
        PaidCourseConceptActivity concepts = Robolectric.buildActivity(PaidCourseConceptActivity.class,
                shadowOf(topics).getNextStartedActivity()).setup().get();
        texts = MainFlow.waitForText(concepts, "Letter shifting");
        assertTrue(texts.toString(), texts.contains("Letter shifting"));
        assertFalse(texts.contains("Successive change"));

        MainFlow.tap(concepts, "Letter shifting");
        Intent recordsIntent = shadowOf(concepts).getNextStartedActivity();
        assertEquals(PaidCourseRecordActivity.class.getName(), recordsIntent.getComponent().getClassName());
        assertEquals("1", recordsIntent.getStringExtra("conceptid"));
        assertEquals("1", recordsIntent.getStringExtra("isPurchased"));
        PaidCourseRecordActivity records = Robolectric.buildActivity(PaidCourseRecordActivity.class, recordsIntent).setup().get();
        texts = MainFlow.waitForText(records, "Coding-Decoding");
        assertTrue(texts.toString(), texts.contains("Coding-Decoding"));
        assertFalse(texts.contains("Percentages"));
    }
}
