package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.ui.MainFlow;

/** Reading a PDF and saving it, opened as the program does from current affairs. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Current-affairs tile, tab (1 daily, 3 jobs), the row's open button: the viewer it starts. */
    static PdfViewerActivity openFromCurrentAffairs(int tab, int position) throws InterruptedException {
        CurrentAffairsActivity affairs = Robolectric.buildActivity(CurrentAffairsActivity.class,
                MainFlow.startTile("current_affairs")).setup().get();
        ((TabLayout) affairs.findViewById(R.id.ca_tabs)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = affairs.findViewById(tab == 3 ? R.id.ca_job_list : R.id.daily_rcv);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (tab == 3 ? row : row.findViewById(R.id.ca_view)).performClick();
        Intent viewer = shadowOf(affairs).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        return Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup().get();
    }

    @Test
    public void pdfIsFetchedAndTheOtherViewerOpensFullScreen() throws InterruptedException, IOException {
        PdfViewerActivity viewer = openFromCurrentAffairs(1, 0);
        assertEquals("Daily note: 10 May", viewer.binding.titleText.getText().toString());
        // The served note is fetched into the app's cache to be drawn (Robolectric has no native PDF renderer to draw it).
        String url = rule.server().baseUrl() + "files/daily-10-may.pdf";
        File fetched = new File(viewer.getCacheDir(), "pdf-" + Integer.toHexString(url.hashCode()) + ".pdf");
        long served = Files.size(Paths.get("stubs/server/files/daily-10-may.pdf"));
        assertTrue(MainFlow.waitFor(() -> fetched.length() == served));

        viewer.binding.actionFab.performClick();
        Intent other = shadowOf(viewer).getNextStartedActivity();
        assertEquals(NewPDFViewerActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(url, other.getStringExtra("url"));
        assertEquals("1", other.getStringExtra("save_flag"));
        NewPDFViewerActivity pager = Robolectric.buildActivity(NewPDFViewerActivity.class, other).setup().get();
        pager.binding.fullScreenButton.performClick();
        assertTrue(pager.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, pager.getRequestedOrientation());
    }

    @Test
    public void pdfThatCannotBeLoadedGoesToTheBrowserOrSaysTheLinkIsInvalid() throws InterruptedException {
        // The job notice's file is not on the server.
        PdfViewerActivity viewer = openFromCurrentAffairs(3, 0);
        MainFlow.waitFor(() -> ShadowToast.getLatestToast() != null);
        // No configuration: the browser is asked for; none is installed, so the link is called invalid.
        assertEquals(viewer.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast());
        assertEquals(0, viewer.binding.pages.getChildCount());
    }

    @Test
    public void saveHandsThePdfToTheDownloadsPdfTab() throws InterruptedException {
        PdfViewerActivity viewer = openFromCurrentAffairs(1, 0);
        // The daily note may be saved (save_flag "1"): the viewer offers it.
        assertEquals(View.VISIBLE, viewer.binding.downloadButton.getVisibility());
        viewer.binding.downloadButton.performClick();
        Intent downloads = shadowOf(viewer).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), downloads.getComponent().getClassName());
        assertEquals(1, downloads.getIntExtra("tab", 0));
        assertTrue(viewer.isFinishing());
        NewDownloadModel saved = new ViewModelProvider(viewer).get(NewDownloadViewModel.class).getLatestPdfDownloadModel();
        assertEquals("Daily note: 10 May", saved.getName());
        assertEquals(rule.server().baseUrl() + "files/daily-10-may.pdf", saved.getDownloadLink());
        assertEquals("pdf", saved.getType());
    }

    /** A PDF of the device, opened by its path in the pager, is saved by copying it into Downloads. */
    @Test
    public void localPdfIsCopiedIntoDownloads() throws InterruptedException, IOException {
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.pdf");
        Files.copy(Paths.get("stubs/server/files/daily-10-may.pdf"), local.toPath());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewPDFViewerActivity.class)
                .putExtra("url", local.getPath()).putExtra("title", "Note").putExtra("save_flag", "1");
        NewPDFViewerActivity pager = Robolectric.buildActivity(NewPDFViewerActivity.class, open).setup().get();
        assertTrue(MainFlow.waitFor(() -> pager.binding.saveButton.getVisibility() == View.VISIBLE));
        pager.binding.saveButton.performClick();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, saved.length);
        assertEquals(local.length(), saved[0].length());
    }
}
