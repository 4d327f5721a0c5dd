package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.appx.core.model.InstantDoubtsData;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import app.ui.MainFlow;

/** An instant doubt: a gallery photo, cropped, is sent and its answers page opens with the matched question. */
@RunWith(RobolectricTestRunner.class)
public class UploadImageActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The instant-doubts tile of Main. */
    private static UploadImageActivity open() {
        MainActivity main = MainFlow.startMain();
        main.openTile("instant_doubts", null);
        return Robolectric.buildActivity(UploadImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A photo of the question of the server's stored answer (files/q-series.png) in the device's storage. */
    private static Uri photo() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "question.png");
        Files.copy(Paths.get("stubs/server/files/q-series.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return Uri.fromFile(file);
    }

    @Test
    public void croppedGalleryPhotoIsSentAndItsAnswersOpen() throws Exception {
        UploadImageActivity screen = open();
        ShadowActivity shadow = shadowOf(screen);
        while (shadow.getNextStartedActivityForResult() != null) {
            // what was started on the way here
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.upload_gallery).performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo()));

        // the picked photo goes to the cropper; its Crop keeps the picture
        ShadowActivity.IntentForResult cropping = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), cropping.intent.getComponent().getClassName());
        assertEquals(203, cropping.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropping.intent).setup().get();
        MainFlow.tap(cropper, "Crop");
        shadow.receiveResult(cropping.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(View.VISIBLE, screen.binding.next.getVisibility());

        while (shadow.getNextStartedActivity() != null) {
            // the picker and the cropper were started before
        }
        screen.binding.next.performClick();
        assertEquals(View.VISIBLE, screen.binding.previewLayout.getVisibility());
        screen.findViewById(R.id.preview_upload).performClick();
        MainFlow.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent answers = shadow.getNextStartedActivity();
        assertEquals(InstantDoubtsAnswerActivity.class.getName(), answers.getComponent().getClassName());
        // the server kept the asked photo as ask 1 and matched it to the stored question
        InstantDoubtsData ask = (InstantDoubtsData) answers.getSerializableExtra("data");
        assertEquals("1", ask.getId());
        assertEquals("Find the next term: 2, 4, 8, 16, ?", ask.getMatches().get(0).getQuestion());
    }

    @Test
    public void withoutStoragePermissionOnlyThePermissionIsAsked() {
        UploadImageActivity screen = open();
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // what was started on the way here
        }
        screen.findViewById(R.id.upload_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(screen).getLastRequestedPermission());
        // the only screen started is the system's permission request, no picker
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
