package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.RecyclerAdapter;

/**
 * The test-series screen lists the series on sale that hold at least one test or PDF; a series
 * opens its subjects, a subject its tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTestSeriesFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        MainFlow.signIn("1");
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void testSeriesScreenListsLiveSeries() throws InterruptedException {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MainFlow.laidOut(list);
        // data.json: only series 1 is live, and it holds 2 tests and 1 PDF
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(hasText(list, "SSC GD Mock Series"));

        // series 1 has subject 1, "Full Length", which holds test 1
        list.getChildAt(0).performClick();
        assertTrue(MainFlow.waitForText(activity, "Full Length").contains("Full Length"));
        MainFlow.tap(activity, "Full Length");
        assertTrue(MainFlow.waitForText(activity, "GD Mock 1").contains("GD Mock 1"));

        // User 1 bought series 1, so the paper of its test "GD Mock 1" (not free) opens in the viewer.
        RecyclerView tests = MainFlow.listOf(activity.getWindow().getDecorView(), RecyclerAdapter.class);
        ((RecyclerAdapter.TestViewHolder) MainFlow.row(tests, 0)).binding.pdfButton.performClick();
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("https://example.com/pdf/gd-mock-1-paper.pdf", paper.getStringExtra("url"));
    }

    /** Offline, the screen shows the no-network layout instead of a blank list. */
    @Test
    public void offlineTheScreenSaysSo() throws InterruptedException {
        rule.server().stop();
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();
        View noNetwork = activity.findViewById(R.id.no_network_layout);
        assertTrue(MainFlow.waitFor(() -> noNetwork.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.findViewById(R.id.test_series_list).getVisibility());
    }
}
