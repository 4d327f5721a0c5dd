package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzbny;
import com.razorpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ba.q;
import ba.u3_2;
import ba.w3;
import ba.y2_2;
import slots.IndexRange;
import slots.IndexSlot;

/** Native ad rows get a loader, report when no ad is served, open an ad's link; the ad service's lookups. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdItemBindingTest {

    @Test
    public void adRowLoadsReportsAndOpensItsAd() {
        Application app = RuntimeEnvironment.getApplication();
        NativeAdItemBinding row = new NativeAdItemBinding(new w3(), new u3_2(), new y2_2(), null, null, null, null);
        assertNotNull(row.buildAdLoader(app, new zzbny()));

        NativeAdItemBinding.reportNoAdsFallback(app, "home");
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            reported |= item.msg.startsWith("gmob-apps " + q.f.d.zza)
                    && item.msg.contains("action=no_ads_fallback") && item.msg.contains("flow=home");
        }
        assertTrue(reported);

        assertTrue(new MessengerIpcClient(app, "click-1", 0).zza("https://ads.example/offer"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ads.example/offer", opened.getDataString());
    }

    @Test
    public void serviceLooksUpStringsAndSlots() {
        Application app = RuntimeEnvironment.getApplication();
        MessengerIpcClient strings = new MessengerIpcClient(app);
        assertEquals(app.getString(R.string.common_google_play_services_unknown_issue),
                strings.getStringByName("common_google_play_services_unknown_issue"));
        assertNull(strings.getStringByName("no_such_string_name"));

        MessengerIpcClient column = new MessengerIpcClient(new IndexRange(10, 20));
        IndexSlot low = new IndexSlot(7, 11);
        IndexSlot high = new IndexSlot(8, 15);
        ((IndexSlot[]) column.second)[1] = low;
        ((IndexSlot[]) column.second)[5] = high;
        assertEquals(3, column.toOffset(13));
        assertSame(low, column.findNearest(11));
        assertSame(low, column.findNearest(13));
        assertSame(high, column.findNearest(14));
        assertNull(column.findNearest(20));
    }
}
