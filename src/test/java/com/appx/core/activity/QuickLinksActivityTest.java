package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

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
public class QuickLinksActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void quickLinksTileListsServerLinksAndOpensOne() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        // A tapped tile notification (itemtype 8) names the quick-links tile.
        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("itemid", "0").putExtra("itemtype", "8").putExtra("tile_type", "quick_links");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuickLinksActivity.class.getName(), next.getComponent().getClassName());

        QuickLinksActivity links = Robolectric.buildActivity(QuickLinksActivity.class, next).setup().get();
        RecyclerView list = links.findViewById(R.id.quick_links_list);
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(links).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/papers", page.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://example.com/papers", shadowOf((WebView) web.findViewById(R.id.web_view_page)).getLastLoadedUrl());
        web.findViewById(R.id.web_view_back).performClick();
        assertTrue(web.isFinishing());
    }
}
