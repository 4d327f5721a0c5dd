package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.NavDrawerType;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.MainFlow;

/** Drawer SOCIAL_HELP lists the institute's links (get/sociallinkurl); a tap mails, dials or opens it. */
@RunWith(RobolectricTestRunner.class)
public class SocialHelpAdapterTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Main → drawer SOCIAL_HELP (the first opening); returns the sheet's list, shown once the links have come from the server. */
    private static RecyclerView openSocialHelp(MainActivity main) throws InterruptedException {
        MainFlow.tapDrawer(main, NavDrawerType.SOCIAL_HELP);
        MainFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = MainFlow.listOf(sheet.getWindow().getDecorView(), RecyclerView.Adapter.class);
        return MainFlow.laidOut(list);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((TextView) row.findViewById(R.id.social_help_text)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void linksFromTheServerDialAndMailTheInstitute() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        RecyclerView list = openSocialHelp(main);
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, "9876500100").performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876500100", dial.getDataString());

        row(list, "support@example.com").performClick();
        assertEquals("mailto:support@example.com", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void noMailAppSaysSo() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        RecyclerView list = openSocialHelp(main);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(list, "support@example.com").performClick();
        assertEquals("No App Found", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }
}
