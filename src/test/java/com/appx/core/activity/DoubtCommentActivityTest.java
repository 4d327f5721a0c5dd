package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DoubtCommentDataModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.adapter.DoubtCommentAdapter;
import app.ui.MainFlow;

/** Comments on a doubt (and attaching audio to a comment), reached from the doubts tile. */
@RunWith(RobolectricTestRunner.class)
public class DoubtCommentActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Doubts tile → tap doubt 1 (data.json) → its comments. */
    private DoubtCommentActivity openComments() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("doubts", null);
        MainFlow.waitForText(main, "Why is 9 the odd one out?");
        RecyclerView doubts = main.findViewById(R.id.doubt_recycler);
        doubts.getChildAt(0).findViewById(R.id.doubt_comments).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), next.getComponent().getClassName());
        DoubtCommentActivity screen = Robolectric.buildActivity(DoubtCommentActivity.class, next).setup().get();
        assertTrue(MainFlow.waitFor(() -> comments(screen).size() == 2));
        return screen;
    }

    private static List<DoubtCommentDataModel> comments(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.comments_list);
        return list.getAdapter() == null ? new ArrayList<>() : ((DoubtCommentAdapter) list.getAdapter()).comments;
    }

    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (DoubtCommentDataModel c : comments(screen)) {
            texts.add(c.getComment());
        }
        return texts;
    }

    /** The shown row of the comment with that text. */
    private static View row(Activity screen, String comment) {
        RecyclerView list = screen.findViewById(R.id.comments_list);
        return MainFlow.row(list, texts(screen).indexOf(comment)).itemView;
    }

    @Test
    public void postedCommentIsListedAndOnlyOwnCommentsCanBeDeleted() throws InterruptedException {
        DoubtCommentActivity screen = openComments();
        // data.json: comment 1 is user 1's own, comment 2 another user's
        assertEquals(View.VISIBLE, row(screen, "All others are prime.").findViewById(R.id.delete).getVisibility());
        assertEquals(View.GONE, row(screen, "Thanks, got it.").findViewById(R.id.delete).getVisibility());

        ((EditText) screen.findViewById(R.id.comment_input)).setText("9 = 3 x 3");
        screen.findViewById(R.id.comment_send).performClick();
        assertTrue(MainFlow.waitFor(() -> texts(screen).contains("9 = 3 x 3")));
        assertEquals("", ((EditText) screen.findViewById(R.id.comment_input)).getText().toString());

        row(screen, "9 = 3 x 3").findViewById(R.id.delete).performClick();
        assertTrue(MainFlow.waitFor(() -> !texts(screen).contains("9 = 3 x 3") && texts(screen).size() == 2));
        assertEquals(screen.getString(R.string.g_comment_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCommentIsNotSent() throws InterruptedException {
        DoubtCommentActivity screen = openComments();
        screen.findViewById(R.id.comment_send).performClick();
        assertEquals(screen.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
    }

    /** Audio needs the storage permission, and a file above 5 MB is refused. */
    @Test
    public void audioNeedsStoragePermissionAndAtMostFiveMegabytes() throws InterruptedException {
        DoubtCommentActivity screen = openComments();
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.comment_attach).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_audio).performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Need Storage Permission to upload images / audio", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.findViewById(R.id.comment_attach).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.choose_audio).performClick();
        Intent picker = shadow.peekNextStartedActivityForResult().intent;
        Robolectric.setupContentProvider(BigAudio.class, "test.audio");
        shadow.receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.audio/lecture.mp3")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select a file below 5 MB", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.comment_audio).getVisibility());
    }

    /** A picked audio file of 6 MB. */
    public static final class BigAudio extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), 6L * 1024 * 1024});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
