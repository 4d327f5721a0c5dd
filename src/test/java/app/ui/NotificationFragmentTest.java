package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Main's bell lists the notifications received, newest first, and clears the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** A tapped push notification opens the splash screen with its payload; it leads on to Main. */
    private static MainActivity tapNotification(String title) {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent(app, SplashActivity.class);
        tap.putExtra("itemid", "0");
        tap.putExtra("itemtype", "5");
        tap.putExtra("title", title);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView openNotifications(MainActivity main) {
        main.findViewById(R.id.main_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.notification_recycler);
        return MainFlow.laidOut(list);
    }

    @Test
    public void bellListsNotificationsNewestFirstAndClearsTheBadge() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("userid", "1").putString("token", "seed-token-1").putInt("unreadNotification", 2).commit();
        tapNotification("Batch A starts Monday");
        MainActivity main = tapNotification("Mock test is live");
        assertEquals(View.VISIBLE, main.notificationBadge.getVisibility());

        RecyclerView list = openNotifications(main);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Mock test is live", ((TextView) list.getChildAt(0).findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Batch A starts Monday", ((TextView) list.getChildAt(1).findViewById(R.id.notification_title)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.no_item_layout).getVisibility());
        assertEquals(View.GONE, main.notificationBadge.getVisibility());
        assertEquals(0, prefs.getInt("unreadNotification", -1));
    }

    @Test
    public void noNotificationsShowsTheEmptyLayout() {
        MainActivity main = MainFlow.startMain();
        RecyclerView list = openNotifications(main);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(main.findViewById(R.id.no_item_layout).isShown());
    }
}
