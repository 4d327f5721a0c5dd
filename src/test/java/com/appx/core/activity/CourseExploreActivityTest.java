package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.MainFlow;

/** B04/B06: a course card's "More info" opens that course's overview: description, price and its faculty. */
@RunWith(RobolectricTestRunner.class)
public class CourseExploreActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void moreInfoOpensTheCourseOverview() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_courses).performClick();
        MainFlow.waitForText(main, "SSC GD Complete Batch");
        find(main.findViewById(R.id.main_container), "More info").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseExploreActivity.class.getName(), next.getComponent().getClassName());

        CourseExploreActivity explore = Robolectric.buildActivity(CourseExploreActivity.class, next).setup().get();
        List<String> texts = MainFlow.waitForText(explore, "Sunil Rao");
        assertTrue(texts.contains("Live and recorded classes with tests."));
        assertTrue(texts.contains("₹999"));
        assertTrue(texts.contains("Sunil Rao"));
        assertFalse(texts.contains("Kavita Nair"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
