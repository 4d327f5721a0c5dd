package com.appx.core.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavDrawerType;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.adapter.DownloadAdapter;
import app.adapter.DownloadListAdapter;
import app.ui.CourseContentFragmentTest;
import app.ui.MainFlow;
import app.ui.VideoDownloadFragment;
import app.util.AppUtils;

/** The downloads: PDFs saved from the viewer, class videos handed over by their player, watching one. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The viewer of the daily note at position saves it; the Downloads screen it opens. */
    private static DownloadsActivity saveDailyNote(int position) throws InterruptedException {
        PdfViewerActivity viewer = PdfViewerActivityTest.openFromCurrentAffairs(1, position);
        viewer.binding.downloadButton.performClick();
        return Robolectric.buildActivity(DownloadsActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
    }

    @Test
    public void savedPdfIsDownloadedIntoTheAppsFolderAndOpensFromThere() throws InterruptedException {
        DownloadsActivity downloads = saveDailyNote(0);
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        MainFlow.waitForText(downloads, "Done");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        DownloadListAdapter.DownloadViewHolder row = (DownloadListAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Daily note: 10 May", ((TextView) row.binding.title).getText().toString());
        assertEquals(downloads.getString(R.string.view_pdf), row.binding.actionText.getText().toString());

        List<NewDownloadModel> saved = new ViewModelProvider(downloads).get(NewDownloadViewModel.class)
                .getNewDownloadModelList("PDF_DOWNLOAD_LIST");
        assertEquals(1, saved.size());
        File file = new File(saved.get(0).getSavedPath());
        assertEquals(new File(AppUtils.getDownloadDirectory(RuntimeEnvironment.getApplication())), file.getParentFile());
        // The served note (1821 bytes), kept in the code's own scheme.
        assertTrue(file.length() >= 1821);

        row.binding.actionButton.performClick();
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals(NewPDFViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(file.getPath(), open.getStringExtra("url"));
        // The finished download was encrypted; the viewer is told so.
        assertEquals("1", saved.get(0).getEncryption());
        assertTrue(open.getBooleanExtra("encrypted", false));

        // the drawer's Downloads opens this list
        MainActivity main = MainFlow.startMain();
        MainFlow.tapDrawer(main, NavDrawerType.DOWNLOADS);
        Intent drawer = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), drawer.getComponent().getClassName());
    }

    @Test
    public void downloadUnderOneKilobyteIsAnErrorAndIsDropped() throws InterruptedException {
        // The server's file of the 11 May note was cut short (107 bytes).
        DownloadsActivity downloads = saveDailyNote(1);
        MainFlow.waitFor(() -> downloads.getString(R.string.error_downloading).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(downloads.getString(R.string.error_downloading), ShadowToast.getTextOfLatestToast());
        NewDownloadViewModel model = new ViewModelProvider(downloads).get(NewDownloadViewModel.class);
        assertTrue(MainFlow.waitFor(() -> model.getNewDownloadModelList("PDF_DOWNLOAD_LIST").isEmpty()));
        assertTrue(MainFlow.waitForText(downloads, downloads.getString(R.string.f_no_pdfs_downloaded))
                .contains(downloads.getString(R.string.f_no_pdfs_downloaded)));
    }

    /** The first player of a bought course's class hands it over; the videos tab downloads it. */
    private static DownloadsActivity downloadClassVideo() throws InterruptedException {
        VideoDownloadActivity player = CourseContentFragmentTest.classPlayer();
        player.binding.highQualityButton.performClick();
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, shadowOf(player).getNextStartedActivity())
                .setup().get();
        NewDownloadViewModel model = new ViewModelProvider(downloads).get(NewDownloadViewModel.class);
        assertTrue(MainFlow.waitFor(() -> MainFlow.viewWithText(downloads, "Done") != null
                && !model.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty()));
        return downloads;
    }

    private static DownloadAdapter.DownloadViewHolder videoRow(DownloadsActivity downloads) {
        RecyclerView list = MainFlow.laidOut(MainFlow.listOf(downloads.getWindow().getDecorView(), DownloadAdapter.class));
        return (DownloadAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void classVideoDownloadsEncryptedAndIsSearchedAndDeleted() throws InterruptedException {
        DownloadsActivity downloads = downloadClassVideo();
        NewDownloadViewModel model = new ViewModelProvider(downloads).get(NewDownloadViewModel.class);
        NewDownloadModel video = model.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0);
        File file = new File(video.getSavedPath());
        assertEquals(3072, file.length());
        assertTrue(MainFlow.waitFor(() -> "1".equals(model.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0).getEncryption())));
        VideoDownloadFragment page = (VideoDownloadFragment) downloads.getSupportFragmentManager().getFragments().get(0);
        assertEquals(downloads.getString(R.string.watch), videoRow(downloads).binding.actionText.getText().toString());

        ((EditText) page.binding.emptyText).setText("physics");
        assertEquals(View.VISIBLE, page.binding.headerLayout.getVisibility());
        assertEquals(downloads.getString(R.string.no_result_found), page.binding.titleText.getText().toString());
        ((EditText) page.binding.emptyText).setText("marathon");
        assertEquals(View.VISIBLE, page.binding.recyclerView.getVisibility());

        videoRow(downloads).binding.removeButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(MainFlow.waitFor(() -> model.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty()));
        assertFalse(file.exists());
    }

    /** "Watch" on a finished video plays it offline, from a readable copy of the kept file. */
    @Test
    public void watchPlaysTheDownloadedVideoFromAReadableCopy() throws Exception {
        DownloadsActivity downloads = downloadClassVideo();
        NewDownloadViewModel model = new ViewModelProvider(downloads).get(NewDownloadViewModel.class);
        assertTrue(MainFlow.waitFor(() -> "1".equals(model.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0).getEncryption())));
        videoRow(downloads).binding.actionButton.performClick();
        Intent watch = shadowOf(downloads).getNextStartedActivity();
        assertEquals(ExoActivity.class.getName(), watch.getComponent().getClassName());

        ExoActivity player = Robolectric.buildActivity(ExoActivity.class, watch).setup().get();
        NewDownloadModel video = (NewDownloadModel) watch.getSerializableExtra("model");
        File copy = new File(player.getCacheDir(), "play_" + new File(video.getSavedPath()).getName());
        byte[] served = Files.readAllBytes(new File("stubs/server/files/reasoning-marathon.mp4").toPath());
        assertTrue(MainFlow.waitFor(() -> copy.length() == served.length));
        assertArrayEquals(served, Files.readAllBytes(copy.toPath()));
    }

    /** A video handed over again is refused; one whose validity ran out reopens its course. */
    @Test
    public void repeatedVideoIsRefusedAndExpiredOneReopensItsCourse() throws InterruptedException {
        DownloadsActivity downloads = downloadClassVideo();
        VideoDownloadActivity player = CourseContentFragmentTest.classPlayer();
        player.binding.highQualityButton.performClick();
        Robolectric.buildActivity(DownloadsActivity.class, shadowOf(player).getNextStartedActivity()).setup();
        assertEquals(downloads.getString(R.string.already_in_downloads), ShadowToast.getTextOfLatestToast());

        NewDownloadViewModel model = new ViewModelProvider(downloads).get(NewDownloadViewModel.class);
        NewDownloadModel video = model.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0);
        model.deleteFileFromDownloadList(video.getDownloadLink(), "VIDEO_DOWNLOAD_LIST");
        video.setExpiration("2020-01-01");
        model.addToDownloadList(video, "VIDEO_DOWNLOAD_LIST");
        DownloadsActivity later = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        MainFlow.waitForText(later, "Done");
        assertEquals(later.getString(R.string.replay), videoRow(later).binding.actionText.getText().toString());
        videoRow(later).binding.actionButton.performClick();
        Intent course = shadowOf(later).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("id"));
    }
}
