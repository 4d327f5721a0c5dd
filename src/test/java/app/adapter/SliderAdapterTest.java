package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.SliderModel;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.SplashActivity;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SliderAdapterTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void homeSlidesOpenTheScreenOfTheirTypeFlag() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").commit();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        main.findViewById(R.id.tab_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = (ViewPager) ((SliderView) main.findViewById(R.id.slider)).getChildAt(0);
        for (int i = 0; i < 400 && pages.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Slide 1 of the server's list has typeflag 1 (a course), slide 2 typeflag 2 (a test series).
        ((View) pages.getAdapter().instantiateItem(pages, 0)).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("id"));
        assertFalse(course.getBooleanExtra("is_notification", true));

        ((View) pages.getAdapter().instantiateItem(pages, 1)).performClick();
        Intent series = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderTestSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("1", series.getStringExtra("id"));
    }

    @Test
    public void flagElevenOpensNothingAndNonNumericFlagThrows() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<SliderModel> slides = new Gson().fromJson(
                "[{\"id\":\"3\",\"typeflag\":\"11\",\"itemid\":\"1\"},{\"id\":\"4\",\"typeflag\":\"x\",\"itemid\":\"1\"}]",
                new TypeToken<List<SliderModel>>() {}.getType());
        SliderAdapter adapter = new SliderAdapter(main, slides, false);
        ViewPager pages = new ViewPager(main);

        ((View) adapter.instantiateItem(pages, 0)).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        View broken = (View) adapter.instantiateItem(pages, 1);
        assertThrows(NumberFormatException.class, broken::performClick);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
