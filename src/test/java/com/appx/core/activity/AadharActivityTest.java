package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;

import com.appx.core.model.NavDrawerType;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.ui.MainFlow;

/** The profile's Aadhaar button opens the verification; a gallery photo of the card is stored for upload. */
@RunWith(RobolectricTestRunner.class)
public class AadharActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** What the system's permission screen answers with. */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private final Application app = RuntimeEnvironment.getApplication();

    /** Main → drawer SETTINGS → profile → "Aadhaar" (Aadhaar switched on in the configuration). */
    private AadharActivity openAadhar() throws InterruptedException {
        rule.configure("{\"basic\": {\"ENABLE_AADHAR\": \"1\"}}");
        MainActivity main = MainFlow.startMain();
        MainFlow.tapDrawer(main, NavDrawerType.SETTINGS);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        MainFlow.waitForText(settings, "9876500001");
        View setup = settings.findViewById(R.id.setup_aadhar);
        assertTrue(setup.isShown());
        setup.performClick();
        return Robolectric.buildActivity(AadharActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @Test
    public void galleryPhotoOfTheCardIsStoredForVerification() throws InterruptedException, IOException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AadharActivity aadhar = openAadhar();
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[] {1, 2, 3, 4}));

        aadhar.findViewById(R.id.aadhar_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(aadhar).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(aadhar).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        assertEquals("Aadhaar Verification is in progress", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        File stored = new File(Uri.parse(prefs.getString("LAST_UPLOADED_IMAGE", "")).getPath());
        assertEquals(4, Files.readAllBytes(stored.toPath()).length);
    }

    @Test
    public void deniedCameraIsAskedAgainAndNothingIsCaptured() throws InterruptedException {
        AadharActivity aadhar = openAadhar();
        aadhar.findViewById(R.id.aadhar_camera).performClick();
        Intent ask = shadowOf(aadhar).getNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.CAMERA, ask.getStringArrayExtra(PERMISSION_NAMES)[0]);

        shadowOf(aadhar.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        shadowOf(aadhar).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, new String[] {Manifest.permission.CAMERA})
                .putExtra(PERMISSION_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
        Intent again = shadowOf(aadhar).getNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.CAMERA, again.getStringArrayExtra(PERMISSION_NAMES)[0]);
        // Denied for good, the camera is not asked for again.
        shadowOf(aadhar.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        shadowOf(aadhar).receiveResult(again, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, new String[] {Manifest.permission.CAMERA})
                .putExtra(PERMISSION_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
        for (ShadowActivity.IntentForResult started = shadowOf(aadhar).getNextStartedActivityForResult(); started != null;
                started = shadowOf(aadhar).getNextStartedActivityForResult()) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
            assertNotEquals(ask.getAction(), started.intent.getAction());
        }
    }
}
