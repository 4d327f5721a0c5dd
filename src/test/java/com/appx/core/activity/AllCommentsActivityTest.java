package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.appx.core.model.RecordedCommentModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.ApiKeyHolder;
import app.ui.MainFlow;

/** Comments on a recorded class, from the downloads player's "All comments" button. */
@RunWith(RobolectricTestRunner.class)
public class AllCommentsActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The Intent the player builds for its comments. */
    private static Intent commentsIntent() {
        MainActivity main = MainFlow.startMain();
        // as a recorded-classes list starts the download player (ActionClickListener2, ActionClickListener6)
        Intent player = new Intent(main, VideoDownloadActivity.class);
        VideoDownloadActivity download = Robolectric.buildActivity(VideoDownloadActivity.class, player).setup().get();
        download.binding.allCommentsButton.performClick();
        Intent comments = shadowOf(download).getNextStartedActivity();
        assertEquals(AllCommentsActivity.class.getName(), comments.getComponent().getClassName());
        return comments;
    }

    private static List<String> shown(AllCommentsActivity screen) {
        List<String> texts = new ArrayList<>();
        for (Map<String, RecordedCommentModel> c : screen.commentsAdapter.comments) {
            texts.add(c.values().iterator().next().getUserComment());
        }
        return texts;
    }

    @Test
    public void commentIsShownOnTopAndKeptForTheNextVisit() {
        Intent intent = commentsIntent();
        AllCommentsActivity screen = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        screen.binding.commentInput.setText("Very clear explanation");
        screen.binding.sendComment.performClick();
        assertEquals("Very clear explanation", shown(screen).get(0));
        assertEquals("", screen.binding.commentInput.getText().toString());
        // the database then tells the screen: the comment is listed once, under the user's name
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown(screen).stream().filter("Very clear explanation"::equals).count());
        assertEquals("Asha Verma", screen.commentsAdapter.comments.get(0).values().iterator().next().getUserName());

        // a second comment inside the cooldown is refused
        screen.binding.commentInput.setText("And one more");
        screen.binding.sendComment.performClick();
        assertEquals(screen.getString(R.string.wait_30secs, ApiKeyHolder.COMMENT_DELAY / 1000), ShadowToast.getTextOfLatestToast());
        assertTrue(!shown(screen).contains("And one more"));

        // after the cooldown it goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ApiKeyHolder.COMMENT_DELAY));
        screen.binding.sendComment.performClick();
        assertEquals("And one more", shown(screen).get(0));

        // the comments were stored under the class's node: a new visit lists both, newest first
        AllCommentsActivity again = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        List<String> stored = shown(again);
        assertEquals("And one more", stored.get(0));
        assertEquals(1, stored.stream().filter("Very clear explanation"::equals).count());
    }

    @Test
    public void aReplyIsStoredUnderTheCommentTapped() {
        Intent intent = commentsIntent();
        AllCommentsActivity screen = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        screen.binding.commentInput.setText("Which formula is this?");
        screen.binding.sendComment.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ApiKeyHolder.COMMENT_DELAY));

        MainFlow.row(screen.binding.commentsList, 0).itemView.performClick();
        screen.binding.commentInput.setText("The area of a circle");
        screen.binding.sendComment.performClick();

        AllCommentsActivity again = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        assertTrue(!shown(again).contains("The area of a circle"));
        RecordedCommentModel asked = again.commentsAdapter.comments.get(0).values().iterator().next();
        assertEquals("Which formula is this?", asked.getUserComment());
        assertEquals("The area of a circle", asked.getReplies().get(0).getUserComment());
        assertTrue(asked.getReplies().get(0).getPostedAt() instanceof Number);
    }

    @Test
    public void emptyCommentIsNotSent() {
        AllCommentsActivity screen = Robolectric.buildActivity(AllCommentsActivity.class, commentsIntent()).setup().get();
        int before = shown(screen).size();
        screen.binding.sendComment.performClick();
        assertEquals(screen.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        assertEquals(before, shown(screen).size());
    }
}
