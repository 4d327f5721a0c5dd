package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CourseWithSliderFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void courseHomeShowsServerSlidesAndCourseTabs() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();

        main.findViewById(R.id.tab_courses).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = (ViewPager) ((SliderView) main.findViewById(R.id.slider)).getChildAt(0);
        for (int i = 0; i < 400 && (pages.getAdapter() == null || pages.getAdapter().getCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, pages.getAdapter().getCount());

        // No configuration stored: the trending tab is on by default, "All courses" always comes last.
        TabLayout tabs = main.findViewById(R.id.course_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(main.getString(R.string.trending), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.all_courses), tabs.getTabAt(1).getText().toString());
        ViewPager2 tabPages = main.findViewById(R.id.course_tabs_viewPager);
        assertEquals(2, tabPages.getAdapter().getItemCount());
    }

    @Test
    public void courseCardsShowAndOpenUnderAConfigurationWithoutABasicSection() throws InterruptedException {
        // The server serves a configuration without its basic section (the home's featured lists read "basic").
        rule.configure("{\"basic\": null, \"course\": {\"ENABLE_NEW_UI\": \"1\"}}");
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_courses).performClick();
        // Without ENABLE_TRENDING the one "All courses" list fills the course home.
        MainFlow.waitForText(main, "SSC GD Complete Batch");
        View card = MainFlow.withText(main.findViewById(R.id.main_container), "SSC GD Complete Batch");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        MainFlow.withText(card, "More info").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        CourseExploreActivity page = Robolectric.buildActivity(CourseExploreActivity.class, next).setup().get();
        MainFlow.waitForText(page, "Live and recorded classes with tests.");
        assertNotNull(MainFlow.viewWithText(page, "Live and recorded classes with tests."));
    }

    @Test
    public void testimonialsFromTheServerShowOnTheCourseHome() throws InterruptedException {
        rule.configure("{\"ENABLE_TESTIMONIALS\": \"1\"}");
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_courses).performClick();
        assertTrue(MainFlow.waitForText(main, "Clear lectures and useful mocks.").contains("Clear lectures and useful mocks."));
    }
}
