package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.LiveInteractiveActivity;
import com.appx.core.activity.MyCourseActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

/** A bought course's "Live & Upcoming" tab lists the course's live and upcoming classes. */
@RunWith(RobolectricTestRunner.class)
public class LiveUpcomingFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        MainFlow.signIn("1");
    }

    /** Opens the course's tabs the way MyCourseAdapter does and selects the live tab. */
    private LiveUpcomingFragment openLiveTab(String courseId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", "0");
        intent.putExtra("isPurchased", "1");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.fragment_tabs);
        MainFlow.waitFor(() -> tabs.getTabCount() > 0);
        String label = activity.getString(R.string.live_and_upcoming);
        TabLayout.Tab liveTab = null;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (label.contentEquals(tabs.getTabAt(i).getText())) {
                liveTab = tabs.getTabAt(i);
            }
        }
        assertNotNull("no live tab", liveTab);
        liveTab.select();
        shadowOf(Looper.getMainLooper()).idle();
        LiveUpcomingFragment[] found = new LiveUpcomingFragment[1];
        MainFlow.waitFor(() -> (found[0] = find(activity.purchasedCourseFragment)) != null
                && found[0].binding != null
                && (found[0].liveAdapter != null || found[0].upcomingAdapter != null
                    || found[0].binding.noItemLayout.getVisibility() == View.VISIBLE));
        assertNotNull("live tab not shown", found[0]);
        return found[0];
    }

    private static LiveUpcomingFragment find(Fragment parent) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveUpcomingFragment && f.isResumed()) {
                return (LiveUpcomingFragment) f;
            }
        }
        return null;
    }

    @Test
    public void liveTabListsLiveAndUpcomingClassesOfTheCourse() throws InterruptedException {
        LiveUpcomingFragment fragment = openLiveTab("1");
        RecyclerView live = (RecyclerView) fragment.binding.liveRecycler;
        RecyclerView upcoming = (RecyclerView) fragment.binding.upcomingRecycler;
        // data.json: course 1 has class 1 live now and class 2 upcoming
        assertEquals(1, live.getAdapter().getItemCount());
        assertEquals(1, upcoming.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.noItemLayout.getVisibility());

        // an upcoming class is not live yet
        MainFlow.row(upcoming, 0).itemView.findViewById(R.id.watch).performClick();
        assertEquals(fragment.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseWithoutClassesShowsTheEmptyLayout() throws InterruptedException {
        LiveUpcomingFragment fragment = openLiveTab("2");
        assertEquals(View.VISIBLE, fragment.binding.noItemLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.liveRecycler.getVisibility());
    }

    private static RecyclerView.ViewHolder firstLiveRow(LiveUpcomingFragment fragment) {
        RecyclerView live = (RecyclerView) fragment.binding.liveRecycler;
        return MainFlow.row(live, 0);
    }

    /** With screen capture blocked, a live YouTube class opens in the live player. */
    @Test
    public void watchingALiveYoutubeClassOpensTheLivePlayer() throws InterruptedException {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        LiveUpcomingFragment fragment = openLiveTab("1");
        firstLiveRow(fragment).itemView.findViewById(R.id.watch).performClick();
        Intent player = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertNotNull(player);
        // data.json: live class 1 of course 1 is on YouTube, video live01abcde
        assertEquals(com.appx.core.activity.LivePlayer1Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("live01abcde", player.getStringExtra("liveCourseID"));
        assertEquals("Daily Current Affairs", player.getStringExtra("title"));
    }

    /** A live Vimeo class plays the best file of its own video, asked of the video host by the link's id. */
    @Test
    public void watchingALiveVimeoClassPlaysItsOwnVideo() throws InterruptedException {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        LiveUpcomingFragment fragment = openLiveTab("4");
        firstLiveRow(fragment).itemView.findViewById(R.id.watch).performClick();
        Intent[] play = new Intent[1];
        MainFlow.waitFor(() -> play[0] != null || (play[0] = shadowOf(fragment.requireActivity()).getNextStartedActivity()) != null);
        // data.json: live class 4 links vimeo.com/76979871, whose best (720) file is reasoning-marathon.mp4
        assertEquals(rule.server().baseUrl() + "files/reasoning-marathon.mp4", play[0].getDataString());
        assertEquals("Vimeo revision class", play[0].getStringExtra("title"));
    }

    /** An interactive live class (liveType "2") is joined in LiveInteractiveActivity's web view under its title. */
    @Test
    public void joiningAnInteractiveClassOpensItInTheWebView() throws InterruptedException {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        LiveUpcomingFragment fragment = openLiveTab("3");
        firstLiveRow(fragment).itemView.findViewById(R.id.watch).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(LiveInteractiveActivity.class.getName(), next.getComponent().getClassName());
        LiveInteractiveActivity page = Robolectric.buildActivity(LiveInteractiveActivity.class, next).setup().get();
        // data.json: live class 3 of course 3
        assertEquals("NDA Maths: Matrices", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("https://example.com/live/3.m3u8", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
