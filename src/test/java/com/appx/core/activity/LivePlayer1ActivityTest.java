package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.MainFlow;
import app.util.AppUtils;

/** The live YouTube class of a bought course, joined from its "Live & Upcoming" tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height leaves room for the chat under the player
public class LivePlayer1ActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Main → My courses → "View" on bought course 1 → "Watch" on its live class. */
    private static LivePlayer1Activity joinLiveClass() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        AppUtils.getPreferences(main).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, MainFlow.viewBoughtCourse(main)).setup().get();
        // data.json: live class 1 "Daily Current Affairs" of course 1 is live now, on YouTube
        MainFlow.waitForText(course, "Daily Current Affairs");
        MainFlow.tap(course, "Watch");
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(LivePlayer1Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LivePlayer1Activity.class, next).setup().get();
    }

    /** A message typed in the class chat is posted and shown with the sender's name. */
    @Test
    public void chatMessageIsPostedAndShown() throws InterruptedException {
        LivePlayer1Activity player = joinLiveClass();
        player.binding.commentBar.commentInput.setText("Is today's PDF shared?");
        player.findViewById(R.id.send_comment).performClick();
        assertEquals("", player.binding.commentBar.commentInput.getText().toString());
        List<String> texts = MainFlow.waitForText(player, "Is today's PDF shared?");
        assertTrue(texts.toString(), texts.contains("Is today's PDF shared?"));
        assertEquals(1, player.itemList.size());
        assertEquals("1", player.itemList.get(0).getUserId());
    }

    /** An empty message is not sent. */
    @Test
    public void emptyChatMessageIsRefused() throws InterruptedException {
        LivePlayer1Activity player = joinLiveClass();
        player.findViewById(R.id.send_comment).performClick();
        assertEquals(player.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        assertTrue(player.itemList.isEmpty());
    }

    /** A report needs an issue; once one is picked, it goes to the moderator and the dialog closes. */
    @Test
    public void reportNeedsAnIssueThenGoesToTheModerator() throws InterruptedException {
        LivePlayer1Activity player = joinLiveClass();
        player.findViewById(R.id.report_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        player.optionsBinding.submitButton.performClick();
        assertEquals(player.getString(R.string.select_an_issue), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        player.optionsBinding.optionA.performClick();
        player.optionsBinding.submitButton.performClick();
        assertEquals(player.getString(R.string.report_content_moderator), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /** The leaderboard of the class's quiz replaces the player panel until it is closed. */
    @Test
    public void leaderboardIsShownAndClosed() throws InterruptedException {
        LivePlayer1Activity player = joinLiveClass();
        java.util.Map<String, String> top = new java.util.HashMap<>();
        top.put("name", "Asha Verma");
        top.put("rank", "1");
        top.put("marks", "9");
        FirebaseDatabase.getInstance().getReference("leaderboard").child(player.contentId).child("1").setValue(top);

        player.findViewById(R.id.leaderboard_button).performClick();
        List<String> texts = MainFlow.waitForText(player, "Asha Verma");
        assertTrue(texts.toString(), texts.contains("Asha Verma"));
        assertEquals(View.GONE, player.binding.mainSection.content.getVisibility());

        player.findViewById(R.id.close_leaderboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, player.binding.leaderboardSection.container.getVisibility());
        assertEquals(View.VISIBLE, player.binding.mainSection.content.getVisibility());
    }
}
