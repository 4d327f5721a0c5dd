package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** B02: the Courses tab of Main lists trending (featured) courses, and all courses on the All Courses tab. */
@RunWith(RobolectricTestRunner.class)
public class AllCourseFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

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
