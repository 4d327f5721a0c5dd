package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import app.util.AppUtils;
import server.ApiServer;

/** B02: the Courses tab of Main lists trending (featured) courses, and all courses on the All Courses tab. */
@RunWith(RobolectricTestRunner.class)
public class AllCourseFragmentTest {
    private ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = ApiServer.start(0);
        AppUtils.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void coursesTabListsTrendingThenAllCourses() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_courses).performClick();
        List<String> trending = MainFlow.waitForText(main, "NDA Foundation");
        assertTrue(trending.contains("SSC GD Complete Batch"));
        assertFalse(trending.contains("Free Maths Basics"));

        TabLayout tabs = main.findViewById(R.id.course_tabs);
        tabs.getTabAt(1).select();
        List<String> all = MainFlow.waitForText(main, "Free Maths Basics");
        assertTrue(all.contains("Free Maths Basics"));
    }
}
