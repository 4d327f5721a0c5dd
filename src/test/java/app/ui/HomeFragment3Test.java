package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFragment3Test {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void homeShowsOneCarouselPerCategoryAndSeeAllOpensIt() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();

        RecyclerView carousels = main.findViewById(R.id.home_carousels);
        for (int i = 0; i < 400 && carousels.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server's three categories: SSC, Defence, For All.
        assertEquals(3, carousels.getAdapter().getItemCount());
        carousels.measure(0, 0);
        carousels.layout(0, 0, 1000, 10000);
        View ssc = carousels.findViewHolderForAdapterPosition(0).itemView;
        // Of the listed courses only "SSC GD Complete Batch" is in category 1 / SSC.
        assertEquals(1, ((RecyclerView) ssc.findViewById(R.id.courses)).getAdapter().getItemCount());

        ssc.findViewById(R.id.see_all).performClick();
        Intent seeAll = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("SSC", seeAll.getStringExtra("examCategory"));
    }
}
