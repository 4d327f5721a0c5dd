package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.model.NavDrawerType;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import app.ui.MainFlow;
import app.util.AppUtils;

/** Drawer LOGOUT signs out of Google, clears the session and downloads, back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @After
    public void forgetGoogleAccount() {
        GoogleSignIn.signIn(null);
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToTheOpeningScreen() throws InterruptedException, IOException {
        MainActivity main = MainFlow.startMain();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("name", "Asha Verma").putBoolean("GOOGLE_SIGN_IN", true).commit();
        GoogleSignIn.signIn(new GoogleSignInAccount("asha@example.com", "Asha Verma", "google-1"));
        File downloads = new File(AppUtils.getDownloadDirectory(main));
        assertTrue(downloads.mkdirs() || downloads.isDirectory());
        File video = new File(downloads, "lesson1.mp4");
        assertTrue(video.createNewFile());

        MainFlow.tapDrawer(main, NavDrawerType.LOGOUT);
        main.confirmDialog.findViewById(R.id.confirm_yes).performClick();
        assertTrue(MainFlow.waitFor(main::isFinishing));

        assertNull(prefs.getString("userid", null));
        assertNull(prefs.getString("name", null));
        assertFalse(prefs.getBoolean("GOOGLE_SIGN_IN", true));
        assertNull(GoogleSignIn.getLastSignedInAccount(main));
        assertFalse(video.exists());
        assertEquals(OpeningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
