package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.adapter.DownloadListAdapter;
import app.ui.MainFlow;
import app.util.AppUtils;

/** F04 the downloaded PDFs: a PDF saved from the viewer (F03) is downloaded into the app's folder and opens from there. */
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
}
