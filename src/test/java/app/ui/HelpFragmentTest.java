package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyHelpActivity;
import com.appx.core.model.NavDrawerType;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Drawer HELP → the help history (get/userhelp), whose contact list shows the social links (get/sociallinkurl) at
 * its first opening; its button opens the help form (prefilled), which reports a problem (post/help) listed on return.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static MyHelpActivity openHelp() {
        MainActivity main = MainFlow.startMain();
        MainFlow.tapDrawer(main, NavDrawerType.HELP);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyHelpActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyHelpActivity.class, next).setup().get();
    }

    @Test
    public void reportedProblemIsSavedAndListed() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("name", "Asha Verma").putString("email", "asha@example.com").putString("phone", "9876500001").commit();
        MyHelpActivity history = openHelp();
        RecyclerView links = history.findViewById(R.id.contact_links);
        MainFlow.waitFor(() -> links.getAdapter() != null);
        assertEquals("phone", ((TextView) MainFlow.laidOut(links).getChildAt(1).findViewById(R.id.social_link_title)).getText().toString());
        assertNotNull(((ImageView) history.findViewById(R.id.my_help_fab)).getDrawable());
        history.findViewById(R.id.my_help_fab).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("asha@example.com", ((EditText) history.findViewById(R.id.email)).getText().toString());

        ((Spinner) history.findViewById(R.id.issue_spinner)).setSelection(2);
        EditText problem = history.findViewById(R.id.problem);
        problem.setText("Download stops at 50%");
        history.findViewById(R.id.submit_issue).performClick();
        String reported = history.getString(R.string.h_problem_reported);
        MainFlow.waitFor(() -> reported.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(reported, ShadowToast.getTextOfLatestToast());
        assertEquals("", problem.getText().toString());

        // Sent: back to the history, reloaded with the new problem.
        RecyclerView list = history.findViewById(R.id.my_help_list);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        MainFlow.laidOut(list);
        assertEquals(android.view.View.GONE, history.findViewById(R.id.my_help_form).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Unable to download", ((TextView) list.getChildAt(0).findViewById(R.id.help_item_issue)).getText().toString());
        assertEquals("Download stops at 50%", ((TextView) list.getChildAt(0).findViewById(R.id.help_item_reason)).getText().toString());
    }
}
