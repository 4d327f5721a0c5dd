package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.NavDrawerType;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonElement;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.DoubtAdapter;

/** The doubts tile lists the doubts; the user asks one, sees it listed and deletes it; a gallery or camera photo on a doubt. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private MainActivity main;

    private DoubtsFragment openDoubts() throws InterruptedException {
        main = MainFlow.startMain();
        main.openTile("doubts", null);
        // data.json: doubt 1, asked by user 2
        MainFlow.waitForText(main, "Why is 9 the odd one out?");
        return shownDoubts();
    }

    private DoubtsFragment shownDoubts() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DoubtsFragment) {
                return (DoubtsFragment) f;
            }
        }
        throw new AssertionError("doubts not shown");
    }

    /** The row of the list that shows the doubt's text. */
    private static View row(RecyclerView list, String doubt) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (doubt.contentEquals(((TextView) row.findViewById(R.id.doubt_text)).getText())) {
                return row;
            }
        }
        return null;
    }

    /** The doubts the list shows, in order. */
    private static List<String> shown(DoubtsFragment doubts) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = doubts.getBinding().doubtRecycler.getAdapter();
        if (adapter instanceof DoubtAdapter) {
            for (DoubtListDataModel d : ((DoubtAdapter) adapter).doubts) {
                texts.add(d.getDoubt());
            }
        }
        return texts;
    }

    @Test
    public void askedDoubtIsListedAndTheOwnOneCanBeDeleted() throws InterruptedException {
        DoubtsFragment doubts = openDoubts();
        RecyclerView list = doubts.getBinding().doubtRecycler;
        // somebody else's doubt has no delete icon
        assertEquals(View.GONE, row(list, "Why is 9 the odd one out?").findViewById(R.id.doubt_delete).getVisibility());

        doubts.getBinding().askQuestion.setText("Is 1 a prime number?");
        doubts.getBinding().postDoubt.performClick();
        // the list that follows the post comes from the server and holds the new doubt
        assertTrue(MainFlow.waitFor(() -> shown(doubts).contains("Is 1 a prime number?")));
        assertEquals("", doubts.getBinding().askQuestion.getText().toString());

        RecyclerView after = doubts.getBinding().doubtRecycler;
        after.scrollToPosition(shown(doubts).indexOf("Is 1 a prime number?"));
        shadowOf(Looper.getMainLooper()).idle();
        View mine = row(after, "Is 1 a prime number?");
        assertNotNull(mine);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.doubt_delete).getVisibility());
        mine.findViewById(R.id.doubt_delete).performClick();
        assertTrue(MainFlow.waitFor(() -> !shown(doubts).contains("Is 1 a prime number?")));
        assertEquals("Doubt Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(doubts).contains("Why is 9 the odd one out?"));
    }

    @Test
    public void galleryPictureGoesToTheCropStep() throws InterruptedException {
        DoubtsFragment doubts = openDoubts();
        ShadowActivity shadow = shadowOf(main);
        while (shadow.getNextStartedActivityForResult() != null) {
            // what was started on the way here
        }
        doubts.getBinding().uploadImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));

        // the picked picture goes to the cropper, as the camera's does
        Intent cropping = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), cropping.getComponent().getClassName());
        assertEquals(picture, cropping.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
    }

    /** With a camera app, the camera gets the app's own file for the photo, through the app's file provider. */
    @Test
    public void cameraSavesThePhotoThroughTheFileProvider() throws InterruptedException {
        DoubtsFragment doubts = openDoubts();
        ShadowActivity shadow = shadowOf(main);
        while (shadow.getNextStartedActivityForResult() != null) {
            // what was started on the way here
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a camera app is installed
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        doubts.getBinding().uploadImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();

        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.defence.zone.provider", photo.getAuthority());
        assertEquals(new File(doubts.getLastPath()).getName(), photo.getLastPathSegment());
    }

    /** A doubt posted with a cropped photo carries it; the next doubt goes without it. */
    @Test
    @Config(shadows = FileImageView.class)
    public void thePhotoGoesWithOneDoubtOnly() throws Exception {
        DoubtsFragment doubts = openDoubts();
        ShadowActivity shadow = shadowOf(main);
        while (shadow.getNextStartedActivityForResult() != null) {
            // what was started on the way here
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "question.png");
        Files.copy(Paths.get("stubs/server/files/q-series.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        doubts.getBinding().uploadImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent cropping = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        MainFlow.tap(cropper, "Crop");
        shadow.receiveResult(cropping, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        post(doubts, "Which term comes next?");
        post(doubts, "Is 0 even?");
        assertFalse(image("Which term comes next?").isEmpty());
        assertEquals("", image("Is 0 even?"));
    }

    /**
     * Shows a picture file as ImageView.setImageURI does, read as a plain file: Robolectric can close
     * the file descriptors that the platform's decoder opens only with java.io opened to it.
     */
    @Implements(ImageView.class)
    public static class FileImageView extends ShadowView {
        @RealObject
        private ImageView view;

        @Implementation
        protected void setImageURI(Uri uri) {
            view.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        }
    }

    /** Asks the doubt and waits until the list that follows the post holds it. */
    private static void post(DoubtsFragment doubts, String doubt) throws InterruptedException {
        doubts.getBinding().askQuestion.setText(doubt);
        doubts.getBinding().postDoubt.performClick();
        assertTrue(MainFlow.waitFor(() -> shown(doubts).contains(doubt)));
    }

    /** The photo the server keeps with the doubt of that text. */
    private String image(String doubt) {
        for (JsonElement d : rule.server().records("doubts")) {
            if (doubt.equals(d.getAsJsonObject().get("doubt").getAsString())) {
                return d.getAsJsonObject().get("image").getAsString();
            }
        }
        throw new AssertionError("not posted: " + doubt);
    }

    @Test
    public void drawerMyDoubtsListsTheUsersOwnAndTheTeachersToAsk() throws InterruptedException {
        main = MainFlow.startMain();
        MainFlow.tapDrawer(main, NavDrawerType.MY_DOUBTS);
        // data.json: doubt 2 is user 1's, doubt 1 user 2's; the instructors are the teachers to ask
        MainFlow.waitForText(main, "How is a matrix inverted?");
        DoubtsFragment doubts = shownDoubts();
        assertEquals(Arrays.asList("How is a matrix inverted?"), shown(doubts));
        assertEquals(main.getString(R.string.my_doubts), doubts.getBinding().doubtsHeading.getText().toString());
        assertTrue(MainFlow.waitFor(() -> doubts.getBinding().teacherSpinner.getCount() == 2));
        assertEquals("Sunil Rao", doubts.getBinding().teacherSpinner.getSelectedItem());
    }

    @Test
    public void emptyDoubtIsNotPosted() throws InterruptedException {
        DoubtsFragment doubts = openDoubts();
        doubts.getBinding().postDoubt.performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
    }
}
