package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.SplashActivity;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void dashboardGreetsTheUserAndShowsTheServerSlidersAndTiles() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").putString("name", "aNNa").commit();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();

        main.findViewById(R.id.tab_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView greeting = main.findViewById(R.id.user_name);
        assertEquals("Hello Anna !", greeting.getText().toString());

        SliderView slider = main.findViewById(R.id.slider);
        ViewPager pages = (ViewPager) slider.getChildAt(0);
        for (int i = 0; i < 400 && pages.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The three slides of the server's "sliders" list.
        assertEquals(3, pages.getAdapter().getCount());

        // The server's tiles, each styled by TileStyler: the first has a gradient; a tap opens it through Main.
        RecyclerView grid = main.findViewById(R.id.grid_recycler);
        MainFlow.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        View tile = MainFlow.row(grid, 0).itemView;
        assertEquals("Quick Links", ((TextView) tile.findViewById(R.id.tile_title)).getText().toString());
        assertTrue(tile.getBackground() instanceof GradientDrawable);
        tile.performClick();
        assertEquals(QuickLinksActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTileWithoutImageShowsThePlainIcon() throws InterruptedException {
        rule.server().set("tiles", "3", "image", "");
        rule.server().set("tiles", "3", "backgroundColor", "");
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.grid_recycler);
        MainFlow.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        View tile = MainFlow.row(grid, 2).itemView;
        assertEquals("Sleep Reminders", ((TextView) tile.findViewById(R.id.tile_title)).getText().toString());
        ImageView icon = tile.findViewById(R.id.tile_icon);
        assertTrue(MainFlow.waitFor(() -> icon.getDrawable() != null));
        // Without a background colour the tile takes the round tile's own colour.
        assertEquals(main.getColor(R.color.t4_tile_color),
                ((CardView) tile).getCardBackgroundColor().getDefaultColor());
    }
}
