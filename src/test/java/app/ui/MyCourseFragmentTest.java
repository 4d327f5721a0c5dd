package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appx.core.activity.BottomMyCourseActivity;
import com.appx.core.activity.MainActivity;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The "my courses" tile lists the courses the user bought. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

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
