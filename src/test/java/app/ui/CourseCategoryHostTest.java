package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.adapter.CourseCategoryAdapter;

/** The exam-categories tile lists the categories; a category opens CategorizedCourseActivity with that category's courses, or its empty state when it has none. */
@RunWith(RobolectricTestRunner.class)
public class CourseCategoryHostTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Main → exam categories tile → the category of that name; returns its page once built. */
    private static CategorizedCourseActivity openCategory(String category) throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        // The home has loaded the catalogue (categories and courses) by the time its carousels show.
        MainFlow.waitForText(main, "NDA Foundation");
        main.openTile("exam_categories", null);
        MainFlow.waitFor(() -> MainFlow.listOf(main.getWindow().getDecorView(), CourseCategoryAdapter.class) != null);
        RecyclerView list = MainFlow.laidOut(MainFlow.listOf(main.getWindow().getDecorView(), CourseCategoryAdapter.class));
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.category_name);
            if (category.contentEquals(name.getText())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategorizedCourseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(category, intent.getStringExtra("category"));
        return Robolectric.buildActivity(CategorizedCourseActivity.class, intent).setup().get();
    }

    @Test
    public void aCategoryOpensItsCourses() throws InterruptedException {
        CategorizedCourseActivity screen = openCategory("Defence");
        List<String> texts = MainFlow.waitForText(screen, "NDA Foundation");
        assertTrue(texts.toString(), texts.contains("NDA Foundation"));
        assertFalse(texts.toString(), texts.contains("SSC GD Complete Batch"));
    }

    @Test
    public void aCategoryWithoutCoursesShowsItsEmptyState() throws InterruptedException {
        // "For All" loses its only course (Free Maths Basics) to SSC.
        rule.server().set("courses", "2", "examCategory", "SSC");
        CategorizedCourseActivity screen = openCategory("For All");
        List<String> texts = MainFlow.waitForText(screen, "You have no courses yet");
        assertTrue(texts.toString(), texts.contains("You have no courses yet"));
        assertFalse(texts.toString(), texts.contains("SSC GD Complete Batch"));
        assertFalse(texts.toString(), texts.contains("Free Maths Basics"));
    }
}
