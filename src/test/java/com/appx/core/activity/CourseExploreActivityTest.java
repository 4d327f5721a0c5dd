package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.MainFlow;

/** A course card's "More info" opens that course's overview: description, price, its FAQs, its faculty (whose card opens the faculty's page). */
@RunWith(RobolectricTestRunner.class)
public class CourseExploreActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void moreInfoOpensTheCourseOverview() throws InterruptedException {
        Intent next = MainFlow.moreInfo();
        assertEquals(CourseExploreActivity.class.getName(), next.getComponent().getClassName());

        CourseExploreActivity explore = Robolectric.buildActivity(CourseExploreActivity.class, next).setup().get();
        List<String> texts = MainFlow.waitForText(explore, "Sunil Rao");
        assertTrue(texts.contains("Live and recorded classes with tests."));
        assertTrue(texts.contains("₹ 999.00"));
        assertTrue(texts.contains("Sunil Rao"));
        assertFalse(texts.contains("Kavita Nair"));
        assertTrue(MainFlow.waitForText(explore, "Is the course live?").contains("Is the course live?"));

        // The faculty card opens that faculty's page.
        MainFlow.tap(explore, "Sunil Rao");
        Intent faculty = org.robolectric.Shadows.shadowOf(explore).getNextStartedActivity();
        assertEquals(FacultyActivity.class.getName(), faculty.getComponent().getClassName());
        assertEquals("Reasoning", ((com.appx.core.model.FacultyDataModel) faculty.getSerializableExtra("faculty")).getSubject());
    }
}
