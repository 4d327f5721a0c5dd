package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.MainFlow;

/** G05: an instant doubt starts with the photo of the question; the gallery needs the storage permission. */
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
