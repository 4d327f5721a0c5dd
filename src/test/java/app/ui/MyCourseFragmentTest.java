package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appx.core.activity.BottomMyCourseActivity;
import com.appx.core.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import app.util.AppUtils;
import server.ApiServer;

/** B03: the "my courses" tile lists the courses the user bought. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseFragmentTest {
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
    public void myCoursesListsPurchasedCoursesOnly() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("my_courses", null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BottomMyCourseActivity.class.getName(), intent.getComponent().getClassName());
        BottomMyCourseActivity screen = Robolectric.buildActivity(BottomMyCourseActivity.class, intent).setup().get();
        List<String> texts = MainFlow.waitForText(screen, "SSC GD Complete Batch");
        assertTrue(texts.contains("SSC GD Complete Batch"));
        assertFalse(texts.contains("NDA Foundation"));
    }
}
