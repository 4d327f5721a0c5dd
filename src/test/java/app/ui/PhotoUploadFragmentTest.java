package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "Video doubts" tab lists the user's photo doubts; a row opens its answer player. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void videoDoubtOpensItsAnswer() throws InterruptedException {
        // The server's configuration turns the course's video doubts tab on; data.json: user 1's doubt 1, answered by a video.
        rule.configure("{\"basic\":{},\"quiz\":{},\"advertisment\":{},\"social\":{},\"test\":{},"
                + "\"course\":{},\"paidCourse\":{\"PC_VIDEO_DOUBTS\":\"1\"}}");
        MyCourseActivity course = MainFlow.openCourse();
        MainFlow.selectTab(course, R.string.video_doubts);
        assertTrue(MainFlow.waitForText(course, "Why does the ratio flip").contains("Why does the ratio flip"));

        RecyclerView list = MainFlow.tabPage(course, PhotoUploadFragment.class).requireView().findViewById(R.id.video_doubts_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.watch_answer).performClick();
        Intent answer = shadowOf(course).getNextStartedActivity();
        assertEquals(VideoDoubtPlayerActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("Why does the ratio flip",
                ((VideoDoubtUserDataModel) answer.getSerializableExtra("userDoubt")).getQuestion());
        VideoDoubtPlayerActivity player = Robolectric.buildActivity(VideoDoubtPlayerActivity.class, answer).setup().get();
        assertEquals(View.VISIBLE, player.findViewById(R.id.rate_button).getVisibility());
        assertEquals("https://example.com/video/vd1-answer.mp4", shadowOf((WebView) player.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
