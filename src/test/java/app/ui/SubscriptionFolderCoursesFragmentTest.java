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

/** B05: the subscription tile shows SubscriptionFolderCoursesFragment on Main with the folder-wise subscription courses. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFolderCoursesFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void subscriptionTileListsTheFolderWiseCourses() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("subscription_courses", null);
        List<String> texts = MainFlow.waitForText(main, "CDS English");
        assertTrue(texts.toString(), texts.contains("CDS English"));
        assertFalse(texts.toString(), texts.contains("Free Maths Basics"));
    }
}
