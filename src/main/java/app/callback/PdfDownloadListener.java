package app.callback;

import java.io.File;

/** Told how fetching a PDF for the viewer goes. */
public interface PdfDownloadListener {
    void onPdfLoadStart();

    /** The PDF named name is in file, ready to show. */
    void onPdfDownloaded(String name, File file);

    void onFailure(Exception exception);
}
