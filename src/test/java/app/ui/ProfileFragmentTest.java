package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SettingActivity;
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

/** The profile (drawer SETTINGS) shows the user from the server, saves a new name, disables the account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static TextView name(SettingActivity settings) {
        return settings.findViewById(R.id.general_name);
    }

    @Test
    public void profileShowsTheUserAndSavesANewName() throws InterruptedException {
        SettingActivity settings = MainFlow.openProfile();
        assertEquals("Asha Verma", name(settings).getText().toString());
        assertEquals("asha@example.com", ((TextView) settings.findViewById(R.id.general_email_id)).getText().toString());

        // a user with a password sees the link to change it; "Update your profile" opens the name for typing
        assertTrue(MainFlow.viewWithText(settings, "Update Password") != null);
        MainFlow.tap(settings, settings.getString(R.string.update_profile_text));
        assertTrue(name(settings).isShown() && name(settings).isEnabled());
        name(settings).setText("Asha V Rao");
        MainFlow.tap(settings, "Save");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        MainFlow.waitFor(() -> "Asha V Rao".equals(prefs.getString("name", "")));
        assertEquals("Asha V Rao", prefs.getString("name", ""));

        // the server keeps it: the profile opened again shows it
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, new Intent(settings, SettingActivity.class))
                .setup().get();
        MainFlow.waitForText(again, "Asha V Rao");
        assertEquals("Asha V Rao", name(again).getText().toString());
    }

    @Test
    public void blankNameIsNotSent() throws InterruptedException {
        SettingActivity settings = MainFlow.openProfile();
        name(settings).setText("");
        settings.findViewById(R.id.general_save).performClick();
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
    }

    @Test
    public void offlineSaveSaysNoInternet() throws InterruptedException {
        SettingActivity settings = MainFlow.openProfile();
        ConnectivityManager network = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        name(settings).setText("Asha V Rao");
        settings.findViewById(R.id.general_save).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getMessage().toString());
        assertEquals("Asha Verma", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("name", ""));
    }

    @Test
    public void disablingTheAccountSignsTheUserOut() throws InterruptedException {
        SettingActivity settings = MainFlow.openProfile();
        settings.findViewById(R.id.disable_profile).performClick();
        assertTrue(MainFlow.waitFor(settings::isFinishing));

        assertEquals("Account disabled", ShadowToast.getTextOfLatestToast());
        assertNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("userid", null));
        assertEquals(OpeningActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
