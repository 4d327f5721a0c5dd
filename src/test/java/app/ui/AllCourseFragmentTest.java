package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.adapter.PaginatedCourseAdapter;

/** The Courses tab of Main lists trending (featured) courses, and all courses on the All Courses tab, paged when so configured. */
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

    @Test
    public void pagedAllCoursesShowTenThenTheRestOnScroll() throws InterruptedException {
        // The server's configuration pages the course lists.
        rule.configure("{\"basic\":{\"PAGINATED_COURSES\":\"1\",\"ENABLE_TRENDING\":\"0\"},\"quiz\":{},\"advertisment\":{},\"social\":{},\"test\":{},"
                + "\"course\":{},\"paidCourse\":{}}");
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_courses).performClick();
        // This configuration turns the trending tab off: All courses is the only page.
        MainFlow.waitFor(() -> MainFlow.listOf(main.getWindow().getDecorView(), PaginatedCourseAdapter.class) != null);
        RecyclerView list = MainFlow.listOf(main.getWindow().getDecorView(), PaginatedCourseAdapter.class);
        PaginatedCourseAdapter courses = (PaginatedCourseAdapter) list.getAdapter();
        // 11 courses: the first 10, then at the end of the list the 11th.
        assertEquals(10, courses.getItemCount());
        list.scrollToPosition(9);
        MainFlow.laidOut(list);
        MainFlow.waitFor(() -> courses.getItemCount() == 11 && courses.items.get(10) != null);
        assertEquals("Police Mock 7", courses.items.get(10).getCourseName());
    }
}
