package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.MainFlow;

/** "Request a demo" on a course page sends a 10-digit phone number with the course; other input is refused. */
@RunWith(RobolectricTestRunner.class)
public class SliderCourseDemoRequestTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void demoRequestWantsATenDigitNumberThenReachesTheServer() throws InterruptedException {
        // The server's pop-up points to course 3, which user 1 has not bought.
        SliderCourseActivity course = MainFlow.popUpCourse();

        MainFlow.tap(course, course.getString(R.string.b_request_demo));
        assertTrue(course.requestDemoDialog.isShowing());
        EditText phone = course.requestDemoDialog.findViewById(R.id.number);
        View submit = course.requestDemoDialog.findViewById(R.id.submit_request);
        submit.performClick();
        assertEquals(course.getString(R.string.please_enter_your_phone_number_to_continue), ShadowToast.getTextOfLatestToast());
        phone.setText("98765432");
        submit.performClick();
        assertEquals(course.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        assertTrue(course.requestDemoDialog.isShowing());

        phone.setText("9876500001");
        submit.performClick();
        assertFalse(course.requestDemoDialog.isShowing());
        // The server keeps the request and answers "Saved", which the page shows.
        MainFlow.waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
