/*
 * Shows a downloaded PDF in NewPDFViewerActivity once the download listener reports it is ready. A
 * page adapter is built from the file path and set on the vertical pager, and the loading image
 * and progress bar are hidden. The download, share and save buttons are then shown or hidden based
 * on the activity's saveFlag and a feature flag. The start event does nothing, and a failure only
 * shows an error toast.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.appx.core.activity.NewPDFViewerActivity;
import com.defence.zone.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import app.binding.NewPdfViewerBinding;
import app.callback.PdfDownloadListener;
import app.config.FeatureFlags;
import app.logging.Logger;
import pdfview.PdfPageAdapter;

import java.io.File;

/** Callback for binding the downloaded PDF into the viewer pager. */
public final class PdfLoadCallback implements PdfDownloadListener {

    public final NewPDFViewerActivity activity;

    public PdfLoadCallback(NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPdfLoadStart() { }

    @Override
    public void onPdfDownloaded(String name, File file) {
        Logger.log(file.getPath());
        NewPDFViewerActivity activity = this.activity;
        PdfPageAdapter adapter = new PdfPageAdapter(activity, file.getPath());
        NewPdfViewerBinding binding = activity.binding;
        ((VerticalPdfViewPager) binding.pdfViewPager).setAdapter(adapter);
        ((ImageView) binding.loadingImage).setVisibility(View.GONE);
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        String saveFlag = activity.saveFlag;
        // The download button shows only when saveFlag is "1" or "0" and FeatureFlags does not
        // disable PDF downloads. Any other value hides it, including null, which cannot throw
        // because equals is called on the literal.
        if (("1".equals(saveFlag) || "0".equals(saveFlag)) && !FeatureFlags.isPdfDownloadDisabled()) {
            ((ExtendedFloatingActionButton) binding.downloadButton).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) binding.downloadButton).setVisibility(View.GONE);
        }
        ((ExtendedFloatingActionButton) binding.shareButton).setVisibility(View.VISIBLE);
        // The save button needs saveFlag to be exactly "1", so "0" shows download but not save.
        // The feature flag does not affect save, and share is always shown.
        if ("1".equals(activity.saveFlag)) {
            ((ExtendedFloatingActionButton) binding.saveButton).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) binding.saveButton).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception is neither shown nor logged; the user sees only the fixed error string.
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
