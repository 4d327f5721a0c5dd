package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.MainFlow;

/** Current affairs from the home tile: monthly articles, daily items, job notices (a notice's PDF opens in the viewer). */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private CurrentAffairsActivity open() {
        Intent next = MainFlow.startTile("current_affairs");
        assertEquals(CurrentAffairsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CurrentAffairsActivity.class, next).setup().get();
    }

    private static View firstRow(RecyclerView list) throws InterruptedException {
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void monthlyArticleOpensItsPageAndDailyTabKeepsDailyItems() throws InterruptedException {
        CurrentAffairsActivity activity = open();
        View article = firstRow(activity.findViewById(R.id.daily_rcv));
        assertEquals("Monthly digest: April", ((TextView) article.findViewById(R.id.ca_title)).getText().toString());
        article.findViewById(R.id.ca_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("WebViewFragment"));

        ((TabLayout) activity.findViewById(R.id.ca_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = MainFlow.waitForText(activity, "Daily note: 10 May");
        assertTrue(shown.toString(), shown.contains("Daily note: 10 May"));
        // Only items of type 1 are daily ones.
        assertFalse(shown.contains("Weekly quiz sheet"));
    }

    @Test
    public void jobNoticeOpensItsPdfInTheViewer() throws InterruptedException {
        CurrentAffairsActivity activity = open();
        ((TabLayout) activity.findViewById(R.id.ca_tabs)).getTabAt(3).select();
        View notice = firstRow(activity.findViewById(R.id.ca_job_list));
        assertEquals("Constable recruitment notice", ((TextView) notice.findViewById(R.id.ca_title)).getText().toString());
        notice.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(rule.server().baseUrl() + "files/constable-notice.pdf", viewer.getStringExtra("url"));
        assertEquals("0", viewer.getStringExtra("save_flag"));
    }

    @Test
    public void jobNoticeWithoutLinkSaysSo() throws InterruptedException {
        CurrentAffairsActivity activity = open();
        ((TabLayout) activity.findViewById(R.id.ca_tabs)).getTabAt(3).select();
        RecyclerView jobs = activity.findViewById(R.id.ca_job_list);
        firstRow(jobs);
        View notice = jobs.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Admit card dates (link to follow)", ((TextView) notice.findViewById(R.id.ca_title)).getText().toString());
        notice.performClick();
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineDailyTabSaysSoAndAsksNothing() throws InterruptedException {
        CurrentAffairsActivity activity = open();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((TabLayout) activity.findViewById(R.id.ca_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dailyNoInternet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.daily_rcv).getVisibility());
    }
}
