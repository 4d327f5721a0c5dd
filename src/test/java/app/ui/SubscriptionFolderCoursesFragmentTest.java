package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.MainActivity;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** B06/C06: in the new design a course of the list opens its explore page (FolderCourseExploreActivity). */
    @Test
    public void aCourseOpensItsExplorePage() throws InterruptedException {
        rule.configure("{\"course\": {\"ENABLE_NEW_UI\": \"1\"}}");
        MainActivity main = MainFlow.startMain();
        main.openTile("subscription_courses", null);
        MainFlow.waitForText(main, "CDS English");
        MainFlow.tap(main, "CDS English");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderCourseExploreActivity.class.getName(), next.getComponent().getClassName());
        FolderCourseExploreActivity page = Robolectric.buildActivity(FolderCourseExploreActivity.class, next).setup().get();
        List<String> texts = MainFlow.waitForText(page, "Grammar and comprehension.");
        assertTrue(texts.toString(), texts.contains("Grammar and comprehension."));
    }
}
