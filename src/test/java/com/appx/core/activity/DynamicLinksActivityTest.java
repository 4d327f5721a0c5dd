package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.MainFlow;

/** A course card's share icon shares the course's link; opening the link opens that course. */
@RunWith(RobolectricTestRunner.class)
public class DynamicLinksActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void sharedCourseLinkOpensTheCourse() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        rule.configure("{\"basic\": {\"ENABLE_DYNAMIC_LINKS\": \"1\"}}");
        // the device is online
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        MainActivity main = shareFirstHomeCourse();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("SSC GD Complete Batch\n"));
        Uri link = Uri.parse(text.substring(text.indexOf('\n') + 1));
        assertEquals("courses", link.getQueryParameter("type"));
        assertEquals("1", link.getQueryParameter("id"));

        // the link opens the app's link screen, as Android resolves it from the manifest
        Intent open = new Intent(Intent.ACTION_VIEW, link);
        ResolveInfo target = app.getPackageManager().resolveActivity(open, 0);
        assertEquals(DynamicLinksActivity.class.getName(), target.activityInfo.name);
        DynamicLinksActivity opened = Robolectric.buildActivity(DynamicLinksActivity.class,
                open.setClassName(app, target.activityInfo.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent next = shadowOf(opened).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isdeeplink", false));
        assertEquals("1", app.getSharedPreferences("DEEP_LINK_DATA", Context.MODE_PRIVATE).getString("id", null));

        // the course screen opens the linked course, which user 1 bought: its own screen
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, next).setup().get();
        MainFlow.waitFor(() -> shadowOf(courses).peekNextStartedActivity() != null);
        Intent course = shadowOf(courses).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("courseid"));
    }

    /** Dynamic links switched off: the share icon shows the course's error and starts nothing. */
    @Test
    public void shareWithDynamicLinksOffShowsTheLinkError() throws InterruptedException {
        rule.configure("{\"basic\": {\"ENABLE_DYNAMIC_LINKS\": \"0\"}}");
        MainActivity main = shareFirstHomeCourse();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("SSC GD Complete Batch", ShadowToast.getTextOfLatestToast());
    }

    /** Main for user 1 → the share icon of the first card of the home's first carousel; returns Main. */
    private static MainActivity shareFirstHomeCourse() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        RecyclerView carousels = main.findViewById(R.id.home_carousels);
        MainFlow.waitFor(() -> carousels.getAdapter() != null);
        MainFlow.laidOut(carousels);
        // the SSC carousel holds course 1, "SSC GD Complete Batch"
        RecyclerView courses = carousels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.courses);
        MainFlow.laidOut(courses);
        courses.getChildAt(0).findViewById(R.id.share).performClick();
        return main;
    }
}
