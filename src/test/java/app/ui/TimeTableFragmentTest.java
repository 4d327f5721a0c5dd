package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appx.core.activity.MainActivity;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The drawer's TIMETABLE entry lists the classes of the user's purchased courses. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void timetableListsClassesOfPurchasedCourses() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openMytimetable(null);
        List<String> texts = MainFlow.waitForText(main, "Daily Current Affairs");
        assertTrue(texts.contains("Daily Current Affairs"));
        assertFalse(texts.contains("NDA Maths: Matrices"));
    }
}
