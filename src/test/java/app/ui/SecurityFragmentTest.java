package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.appx.core.activity.SettingActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SecurityFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("userid", "1").putString("token", "seed-token-1").putBoolean("SHOW_CHANGE_PASSWORD", true).commit();
    }

    /** Main's password dialog → "Change" opens the settings with the password form (MainDialogClickListener kind 1). */
    private SettingActivity openPasswordForm() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        intent.putExtra("showPassword", true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        MainFlow.waitFor(() -> false == settings.isDestroyed() && settings.findViewById(R.id.security_change_btn) != null);
        // let the user-details answer arrive
        MainFlow.waitFor(() -> ((SecurityFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings_password)).activity != null);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return settings;
    }

    private static void type(SettingActivity settings, String current, String fresh, String confirm) {
        ((EditText) settings.findViewById(R.id.security_current_password)).setText(current);
        ((EditText) settings.findViewById(R.id.security_new_password)).setText(fresh);
        ((EditText) settings.findViewById(R.id.security_confirm_password)).setText(confirm);
        settings.findViewById(R.id.security_change_btn).performClick();
    }

    @Test
    public void newPasswordIsSavedOnServerAndFormCloses() throws InterruptedException {
        SettingActivity settings = openPasswordForm();
        type(settings, "secret123", "newpass77", "newpass77");
        MainFlow.waitFor(settings::isFinishing);

        assertTrue(settings.isFinishing());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("SHOW_CHANGE_PASSWORD", true));
    }

    @Test
    public void aUserWithoutPasswordSetsOneWithoutTheCurrentPassword() throws InterruptedException {
        prefs.edit().putString("userid", "3").putString("token", "seed-token-3").commit();
        SettingActivity settings = openPasswordForm();
        MainFlow.waitFor(() -> !settings.findViewById(R.id.current_password_layout).isShown());
        assertFalse(settings.findViewById(R.id.current_password_layout).isShown());
        assertTrue(settings.findViewById(R.id.security_new_password).isShown());
        type(settings, "", "newpass77", "newpass77");
        MainFlow.waitFor(settings::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrMismatchedFieldsSendNothing() throws InterruptedException {
        SettingActivity settings = openPasswordForm();
        type(settings, "secret123", "", "");
        assertEquals(settings.getString(R.string.field_is_empty), ShadowToast.getTextOfLatestToast());

        type(settings, "secret123", "newpass77", "newpass78");
        assertEquals(settings.getString(R.string.new_passwords_not_matched), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        assertTrue(prefs.getBoolean("SHOW_CHANGE_PASSWORD", false));
    }
}
