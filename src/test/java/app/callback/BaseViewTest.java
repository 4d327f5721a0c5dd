package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A view model calls its screen back through the contract: progress, then the answer or the error. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private void open(String courseId) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        Robolectric.buildActivity(FolderCourseExploreActivity.class,
                new Intent(app, FolderCourseExploreActivity.class).putExtra("id", courseId)).setup();
    }

    private static String waitForToast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void progressShownThenEmptyAnswerShown() throws InterruptedException {
        open("999");
        // The latest dialog shown, whether or not the answer has already dismissed it.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_data_available), waitForToast());
        assertFalse(progress.isShowing());
    }

    @Test
    public void failedCallShownAsError() throws InterruptedException {
        rule.server().stop();
        open("1");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet_connection), waitForToast());
    }
}
