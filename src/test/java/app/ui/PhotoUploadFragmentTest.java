package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** G06: the "Video doubts" tab lists the user's photo doubts; a row opens its answer player. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The user asked a doubt with a photo earlier (as the live doubts screen posts it). */
    private void askedEarlier(String question) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(rule.server().baseUrl() + "post/livedoubt_post").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("userId=1&userName=Asha&courseId=1&sectionId=1&question=" + question.replace(' ', '+')
                    + "&image=https%3A%2F%2Fexample.com%2Fimg%2Fvd1.png").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void videoDoubtOpensItsAnswer() throws Exception {
        askedEarlier("Why does the ratio flip");
        // The server's configuration turns the course's video doubts tab on.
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
    }
}
