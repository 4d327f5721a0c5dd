package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.MainFlow;

/** A free YouTube class without a download link offers the player choice, then plays on YouTube. */
@RunWith(RobolectricTestRunner.class)
public class VideoListAdapter2Test {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Free-classes tile → SSC GD → Reasoning → Coding-Decoding: the free classes of that topic. */
    private static FreeCourseRecordActivity openFreeClasses() throws InterruptedException {
        FreeClassActivity exams = Robolectric.buildActivity(FreeClassActivity.class, MainFlow.startTile("free_classes")).setup().get();
        MainFlow.waitForText(exams, "SSC GD");
        MainFlow.tap(exams, "SSC GD");
        FreeCourseActivity course = Robolectric.buildActivity(FreeCourseActivity.class, shadowOf(exams).getNextStartedActivity()).setup().get();
        MainFlow.waitForText(course, "Reasoning");
        MainFlow.tap(course, "Reasoning");
        FreeCourseTopicActivity topics = Robolectric.buildActivity(FreeCourseTopicActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
        MainFlow.waitForText(topics, "Coding-Decoding");
        MainFlow.tap(topics, "Coding-Decoding");
        FreeCourseRecordActivity records = Robolectric.buildActivity(FreeCourseRecordActivity.class, shadowOf(topics).getNextStartedActivity()).setup().get();
        // data.json: free class 1 "Analogy in 10 minutes" is on YouTube (yt0Example1) with no download link
        MainFlow.waitForText(records, "Analogy in 10 minutes");
        return records;
    }

    @Test
    public void youtubeClassPlaysInTheChosenYoutubePlayer() throws InterruptedException {
        FreeCourseRecordActivity records = openFreeClasses();
        View row = MainFlow.viewWithText(records, "Analogy in 10 minutes");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.youtubevideobutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        assertEquals(View.VISIBLE, choice.findViewById(R.id.player1).getVisibility());
        assertEquals(View.GONE, choice.findViewById(R.id.player3).getVisibility());
        choice.findViewById(R.id.player1).performClick();

        Intent player = shadowOf(records).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("yt0Example1", player.getStringExtra("videoId"));
        assertEquals("Analogy in 10 minutes", player.getStringExtra("title"));
        assertTrue(!choice.isShowing());
    }
}
