package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bought course's Telegram tab lists its groups; "View" opens the group's link. */
@RunWith(RobolectricTestRunner.class)
public class TelegramFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void telegramTabOpensTheCourseGroup() throws InterruptedException {
        // The server's configuration turns the course's Telegram tab on.
        rule.configure("{\"basic\":{},\"quiz\":{},\"advertisment\":{},\"social\":{},\"test\":{},"
                + "\"course\":{},\"paidCourse\":{\"PC_TELEGRAM\":\"1\"}}");
        MyCourseActivity course = MainFlow.openCourse();
        MainFlow.selectTab(course, R.string.course_telegram_title);
        // data.json: course 1's group
        assertTrue(MainFlow.waitForText(course, "SSC GD group").contains("SSC GD group"));
        RecyclerView list = MainFlow.tabPage(course, TelegramFragment.class).requireView().findViewById(R.id.content_list);
        MainFlow.row(list, 0).itemView.findViewById(R.id.info_button).performClick();
        Intent link = shadowOf(course).getNextStartedActivity();
        assertNotNull("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), link);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/telegram/gd", link.getDataString());
    }

    /** The result page of a test shares its score (a page that no result screen opens yet). */
    @Test
    public void resultPageSharesTheScore() {
        MainActivity main = MainFlow.startMain();
        main.showFragment(TelegramFragment.forResult(7, 10));
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.result_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" 7/10 "));
    }
}
