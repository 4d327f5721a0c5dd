package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appx.core.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import app.util.AppUtils;
import server.ApiServer;

/** B16: the drawer's TIMETABLE entry lists the classes of the user's purchased courses. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableFragmentTest {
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
    public void timetableListsClassesOfPurchasedCourses() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openMytimetable(null);
        List<String> texts = MainFlow.waitForText(main, "Daily Current Affairs");
        assertTrue(texts.contains("Daily Current Affairs"));
        assertFalse(texts.contains("NDA Maths: Matrices"));
    }
}
