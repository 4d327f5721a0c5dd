/*
 * Receives WebView download requests for PdfWebViewActivity. When the MIME type is exactly
 * application/pdf, it calls the activity's downloadPdf() without passing the URL or any other
 * argument. Every other download is ignored.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.appx.core.activity.PdfWebViewActivity;

/** Starts a PDF download when the WebView requests a PDF file. */
public final class PdfWebDownloadListener implements DownloadListener {

    public final PdfWebViewActivity activity;

    public PdfWebDownloadListener(PdfWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimeType, long contentLength) {
        PdfWebViewActivity activity = this.activity;
        // The comparison is exact and case-sensitive. mimeType must be non-null, because equals is
        // called on it.
        if (mimeType.equals("application/pdf")) {
            activity.downloadPdf();
        }
    }
}
