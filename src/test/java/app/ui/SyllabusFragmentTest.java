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

/** B15: the drawer's SYLLABUS entry shows the study materials of type 11 only. */
@RunWith(RobolectricTestRunner.class)
public class SyllabusFragmentTest {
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
    public void syllabusListsTypeElevenMaterials() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openSyllabus(null);
        List<String> texts = MainFlow.waitForText(main, "NDA Syllabus");
        assertTrue(texts.contains("NDA Syllabus"));
        assertFalse(texts.contains("GD Reasoning Notes"));
    }
}
