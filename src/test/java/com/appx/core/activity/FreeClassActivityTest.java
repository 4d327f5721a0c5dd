package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.MainFlow;

/**
 * The free-classes tile lists the exams with free classes; an exam's free course leads through subject
 * and topic to its classes. The free-courses tile lists the free courses.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeClassActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void examOpensItsFreeCourse() throws InterruptedException {
        Intent intent = MainFlow.startTile("free_classes");
        assertEquals(FreeClassActivity.class.getName(), intent.getComponent().getClassName());
        FreeClassActivity exams = Robolectric.buildActivity(FreeClassActivity.class, intent).setup().get();
        MainFlow.waitForText(exams, "SSC GD");

        MainFlow.tap(exams, "SSC GD");
        Intent next = shadowOf(exams).getNextStartedActivity();
        assertEquals(FreeCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("examid"));
        FreeCourseActivity course = Robolectric.buildActivity(FreeCourseActivity.class, next).setup().get();
        List<String> texts = MainFlow.waitForText(course, "Reasoning");
        assertTrue(texts.toString(), texts.contains("Reasoning"));
        assertFalse(texts.contains("Mathematics"));

        MainFlow.tap(course, "Reasoning");
        next = shadowOf(course).getNextStartedActivity();
        assertEquals(FreeCourseTopicActivity.class.getName(), next.getComponent().getClassName());
        FreeCourseTopicActivity topics = Robolectric.buildActivity(FreeCourseTopicActivity.class, next).setup().get();
        texts = MainFlow.waitForText(topics, "Coding-Decoding");
        assertTrue(texts.toString(), texts.contains("Coding-Decoding"));
        assertFalse(texts.contains("Percentages"));

        MainFlow.tap(topics, "Coding-Decoding");
        next = shadowOf(topics).getNextStartedActivity();
        assertEquals(FreeCourseRecordActivity.class.getName(), next.getComponent().getClassName());
        FreeCourseRecordActivity records = Robolectric.buildActivity(FreeCourseRecordActivity.class, next).setup().get();
        texts = MainFlow.waitForText(records, "Analogy in 10 minutes");
        assertTrue(texts.toString(), texts.contains("Analogy in 10 minutes"));
        assertFalse(texts.contains("Percentage formulas"));
    }

    @Test
    public void freeCoursesTileListsTheFreeCourses() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("free_courses", null);
        MainFlow.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FreeCourseFragment") != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("FreeCourseFragment").requireView()
                .findViewById(R.id.content_list);
        MainFlow.waitFor(() -> list.getAdapter() != null);
        List<String> texts = MainFlow.waitForText(main, "Free Maths Basics");
        assertTrue(texts.toString(), texts.contains("Free Maths Basics"));
        // Only the free course: the paid ones are not listed.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
