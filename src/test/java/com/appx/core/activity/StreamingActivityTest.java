package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.MainFlow;
import app.util.AppUtils;

/** A recorded class of a bought course plays in StreamingActivity. */
@RunWith(RobolectricTestRunner.class)
public class StreamingActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Main → My courses → "View" on bought course 1 → folder "Reasoning"; returns the course screen. */
    private static MyCourseActivity openReasoningFolder() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, MainFlow.viewBoughtCourse(main)).setup().get();
        MainFlow.waitForText(course, "Reasoning");
        MainFlow.tap(course, "Reasoning");
        // data.json: folder 1 "Reasoning" holds record 2 "Coding-Decoding"
        List<String> texts = MainFlow.waitForText(course, "Coding-Decoding");
        assertTrue(texts.toString(), texts.contains("Coding-Decoding"));
        return course;
    }

    /** Taps "Coding-Decoding", picks the quality at that row of the quality dialog; returns the Intent started. */
    private static Intent playInQuality(MyCourseActivity course, int row) throws InterruptedException {
        MainFlow.tap(course, "Coding-Decoding");
        // data.json: record 2 has media id m1, whose HLS qualities (360p and 720p) the server gives
        RecyclerView[] shown = new RecyclerView[1];
        MainFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && (shown[0] = MainFlow.listOf(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.adapter.HlsQualityAdapter.class)) != null);
        RecyclerView qualities = MainFlow.laidOut(shown[0]);
        assertEquals(2, qualities.getAdapter().getItemCount());
        qualities.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.qualityButton).performClick();
        Intent next = shadowOf(course).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static StreamingActivity openPlayer() throws InterruptedException {
        return Robolectric.buildActivity(StreamingActivity.class, playInQuality(openReasoningFolder(), 1)).setup().get();
    }

    /** A recorded class with a media id plays the HLS quality picked, in the streaming player. */
    @Test
    public void pickedQualityOfARecordedClassPlaysInTheStreamingPlayer() throws InterruptedException {
        MyCourseActivity course = openReasoningFolder();
        Intent next = playInQuality(course, 1);
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());

        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        assertEquals("Coding-Decoding", player.binding.titleText.getText().toString());
        assertEquals("https://example.com/hls/m1/720.m3u8",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The player's window is kept out of screenshots and recordings
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** With screen capture on, a recorded class does not play. */
    @Test
    public void screenCaptureOnRefusesToPlay() throws InterruptedException {
        MyCourseActivity course = openReasoningFolder();
        AppUtils.getPreferences(course).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        MainFlow.tap(course, "Coding-Decoding");
        assertEquals(course.getString(R.string.please_disable_screenshot), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    /** The options dialog opens the speed list with the current speed; a picked speed plays at that speed; the quality list opens too. */
    @Test
    public void playbackSpeedIsPickedFromThePlayerOptions() throws InterruptedException {
        StreamingActivity player = openPlayer();
        player.headerBinding.menuButton.performClick();
        assertTrue(player.optionsDialog.isShowing());
        assertEquals(player.getString(R.string.video_options), player.optionsBinding.titleText.getText().toString());

        player.optionsBinding.secondOption.performClick();
        assertFalse(player.optionsDialog.isShowing());
        assertTrue(player.speedDialog.isShowing());
        RecyclerView speeds = MainFlow.laidOut(player.speedDialogBinding.recyclerView);
        assertEquals(7, speeds.getAdapter().getItemCount());
        View row = speeds.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("1.5x", firstText(row));
        row.performClick();

        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0.001f);
        assertEquals("1.5x", player.currentSpeed);
        assertFalse(player.speedDialog.isShowing());

        // the quality list is titled with the quality the spinner shows
        player.optionsBinding.firstOption.performClick();
        assertTrue(player.qualityDialog.isShowing());
        assertEquals("High Quality", player.qualityDialogBinding.title.getText().toString());
    }

    /** "Rate this Teacher" sends the stars given for the class to the server. */
    @Test
    public void teacherRatingIsSentForTheClass() throws InterruptedException {
        StreamingActivity player = openPlayer();
        player.headerBinding.primaryButton.performClick();
        assertTrue(player.ratingDialog.isShowing());
        assertEquals("Rate this Teacher", player.ratingBinding.title.getText().toString());
        player.ratingBinding.ratingBar.setRating(4);
        player.ratingBinding.submitButton.performClick();
        assertFalse(player.ratingDialog.isShowing());

        JsonArray[] ratings = new JsonArray[1];
        MainFlow.waitFor(() -> (ratings[0] = rule.server().records("ratings")).size() > 0);
        JsonObject rating = ratings[0].get(ratings[0].size() - 1).getAsJsonObject();
        assertEquals("2", rating.get("recordId").getAsString());
        assertEquals("1", rating.get("courseId").getAsString());
        assertEquals("4", rating.get("rating").getAsString());
        assertEquals("1", rating.get("userId").getAsString());
    }

    /** The web player opens the class through its embed address and turns full screen. */
    @Test
    public void webPlayerPlaysTheClassAndTurnsFullScreen() throws InterruptedException {
        StreamingActivity player = openPlayer();
        player.headerBinding.secondaryButton.performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(WebViewPlayerActivity.class.getName(), next.getComponent().getClassName());

        WebViewPlayerActivity web = Robolectric.buildActivity(WebViewPlayerActivity.class, next).setup().get();
        assertEquals(AppUtils.getBaseUrl() + "embed?url=https://example.com/hls/m1/720.m3u8",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.download_layout).getVisibility());

        web.findViewById(R.id.fullscreen_button).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, web.getRequestedOrientation());
        web.findViewById(R.id.fullscreen_button).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, web.getRequestedOrientation());
    }
}
