package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.MainFlow;
import app.ui.PlayerControlsFragment;

/** The exam-special tile lists the exam-special videos; a card plays its video. */
@RunWith(RobolectricTestRunner.class)
public class EPSpecialWatchActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void examSpecialVideoIsListedAndPlayed() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("exam_special", null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EPSpecialWatchActivity.class.getName(), next.getComponent().getClassName());
        EPSpecialWatchActivity watch = Robolectric.buildActivity(EPSpecialWatchActivity.class, next).setup().get();
        // data.json: exam-special video 1
        List<String> texts = MainFlow.waitForText(watch, "Last-week revision strategy");
        assertTrue(texts.toString(), texts.contains("Last-week revision strategy"));

        RecyclerView cards = watch.findViewById(R.id.recycler);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, watch.findViewById(R.id.player_frame).getVisibility());
        Fragment player = watch.getSupportFragmentManager().findFragmentById(R.id.player_frame);
        assertTrue(String.valueOf(player), player instanceof PlayerControlsFragment);
        assertEquals("https://example.com/video/es1.mp4", ((PlayerControlsFragment) player).binding.contentLayout
                .getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
