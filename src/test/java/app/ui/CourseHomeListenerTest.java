package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The course home shows the featured courses and the exam-category grid; a category opens its course list. */
@RunWith(RobolectricTestRunner.class)
public class CourseHomeListenerTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void featuredCoursesAndCategoryGridThenACategoryShowsItsCourses() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        // The home has loaded the catalogue (categories and courses) by the time its carousels show.
        MainFlow.waitForText(main, "NDA Foundation");
        main.openTile("course_categories", null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExampurStyleCourseActivity.class.getName(), intent.getComponent().getClassName());
        ExampurStyleCourseActivity screen = Robolectric.buildActivity(ExampurStyleCourseActivity.class, intent).setup().get();

        CourseHomeListener home = (CourseHomeListener) screen.getSupportFragmentManager().findFragmentById(R.id.b_host_container);
        MainFlow.waitFor(() -> home.binding.viewPager.getAdapter() != null && page0(home) != null);
        CourseHomeFragment page = page0(home);
        List<String> texts = MainFlow.waitForText(screen, "SSC GD Complete Batch");
        assertTrue(texts.toString(), texts.contains("NDA Foundation"));
        assertEquals(List.of("Home", "SSC", "Defence", "For All"), home.categories);
        // Featured courses only, and the grid without "For All".
        assertEquals(2, page.binding.featuredVideosRecycler.getAdapter().getItemCount());
        RecyclerView grid = page.binding.examCategoryRecycler;
        assertEquals(2, grid.getAdapter().getItemCount());

        // The Defence tab's page lists that category's courses.
        List<String> shown = defencePage(home);
        assertFalse(shown.toString(), shown.contains("SSC GD Complete Batch"));

        View defence = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.textviewtopic);
            if (name != null && "Defence".contentEquals(name.getText())) {
                defence = grid.getChildAt(i).findViewById(R.id.topicrowcard);
            }
        }
        assertNotNull(defence);
        defence.performClick();
        assertEquals("Defence", home.binding.viewPager.getAdapter().getPageTitle(home.binding.viewPager.getCurrentItem()));
        // Shown again on resume: still only that category's courses.
        shown = defencePage(home);
        assertFalse(shown.toString(), shown.contains("SSC GD Complete Batch"));
    }

    private static List<String> defencePage(CourseHomeListener home) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        MainFlow.waitFor(() -> {
            shown.clear();
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof CourseListFragment && "Defence".equals(((CourseListFragment) f).category) && f.getView() != null) {
                    collect(f.getView(), shown);
                }
            }
            return shown.contains("NDA Foundation");
        });
        return shown;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static CourseHomeFragment page0(CourseHomeListener home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof CourseHomeFragment && f.getView() != null) {
                return (CourseHomeFragment) f;
            }
        }
        return null;
    }
}
