package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.MainFlow;

/** The offline-centre tile lists the centres; a centre lists its courses, and a free course there opens. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCenterCoursesActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void aCentreListsItsCourses() throws InterruptedException {
        Intent intent = MainFlow.startTile("offline_centers");
        assertEquals(OfflineCenterCoursesActivity.class.getName(), intent.getComponent().getClassName());
        OfflineCenterCoursesActivity centres = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, intent).setup().get();
        MainFlow.waitForText(centres, "Pune Centre");

        MainFlow.tap(centres, "Pune Centre");
        Intent next = shadowOf(centres).getNextStartedActivity();
        assertEquals(OfflineCenterCoursesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Pune Centre", next.getStringExtra("centerName"));
        OfflineCenterCoursesActivity courses = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, next).setup().get();
        List<String> texts = MainFlow.waitForText(courses, "Classroom SSC GD");
        assertTrue(texts.toString(), texts.contains("Classroom SSC GD"));
        assertTrue(texts.toString(), texts.contains("₹ 4999.00"));

        // The course is free (not a paid one): it opens its tabs.
        MainFlow.tap(courses, "Classroom SSC GD");
        Intent open = shadowOf(courses).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("courseid"));
    }
}
