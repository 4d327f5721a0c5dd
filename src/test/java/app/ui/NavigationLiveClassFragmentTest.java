package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The live-classes tile lists the live classes; a class opens in the YouTube player. */
@RunWith(RobolectricTestRunner.class)
public class NavigationLiveClassFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void liveClassesAreListedAndOpenInThePlayer() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("live_classes", "Live Classes");
        // data.json: three live classes
        List<String> texts = MainFlow.waitForText(main, "NDA Maths: Matrices");
        assertTrue(texts.toString(), texts.contains("Live Classes"));
        assertTrue(texts.toString(), texts.contains("Daily Current Affairs"));
        assertTrue(texts.toString(), texts.contains("Maths Doubt Session"));
        assertTrue(texts.toString(), texts.contains("NDA Maths: Matrices"));

        MainFlow.tap(main, "Daily Current Affairs");
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("live01abcde", player.getStringExtra("videoId"));
        assertEquals("Daily Current Affairs", player.getStringExtra("title"));
    }

    /** A special classes tile (DanceClassesFragment) lists the live classes filed under its name; a row plays its link. */
    @Test
    public void specialClassesTileListsTheClassesOfItsName() throws InterruptedException {
        // A tapped tile notification: Splash → Main opens the tile with the notification's title.
        MainActivity main = MainFlow.startTileMain("dance_classes", "Defence");
        List<String> texts = MainFlow.waitForText(main, "NDA Maths: Matrices");
        assertTrue(texts.toString(), texts.contains("Defence"));
        assertTrue(texts.toString(), texts.contains("NDA Maths: Matrices"));
        assertFalse(texts.toString(), texts.contains("Daily Current Affairs"));

        // a row plays the class's link (data.json: class 3's)
        MainFlow.tap(main, "NDA Maths: Matrices");
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://example.com/live/3.m3u8", player.getStringExtra("videoId"));
    }

    /** The dashboard's audio tile lists the audio classes (AudioListPresenter); a row plays its file on StreamingActivity. */
    @Test
    public void audioTileListsTheAudioClassesAndARowPlaysItsFile() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.grid_recycler);
        MainFlow.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        MainFlow.laidOut(grid);
        MainFlow.tap(main, "Audio Classes");
        // data.json: audio class 1, its file reasoning-marathon.mp4
        List<String> texts = MainFlow.waitForText(main, "History in audio: Mughals");
        assertTrue(texts.toString(), texts.contains("History in audio: Mughals"));

        MainFlow.tap(main, "History in audio: Mughals");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        assertEquals("History in audio: Mughals", player.binding.titleText.getText().toString());
        assertEquals(rule.server().baseUrl() + "files/reasoning-marathon.mp4",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
