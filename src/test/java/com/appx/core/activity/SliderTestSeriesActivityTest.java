package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.MainFlow;

/** The home slide of a test series (flag 2) opens the test-series screen with the series on sale. */
@RunWith(RobolectricTestRunner.class)
public class SliderTestSeriesActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void aTestSeriesSlideOpensTheSeriesScreen() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = (ViewPager) ((SliderView) main.findViewById(R.id.slider)).getChildAt(0);
        MainFlow.waitFor(() -> pages.getAdapter() != null);
        // Slide 2 of the server's list has typeflag 2: test series 1.
        ((View) pages.getAdapter().instantiateItem(pages, 1)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderTestSeriesActivity.class.getName(), next.getComponent().getClassName());

        SliderTestSeriesActivity series = Robolectric.buildActivity(SliderTestSeriesActivity.class, next).setup().get();
        assertTrue(MainFlow.waitForText(series, "SSC GD Mock Series").contains("SSC GD Mock Series"));
        // The series of the slide opens its subjects
        assertTrue(MainFlow.waitForText(series, "Full Length").contains("Full Length"));
    }
}
