/*
 * Turns WebView downloads of PDFs into system DownloadManager jobs saved in the public Downloads
 * folder, and ignores every other MIME type. The address comes from the activity's page URL, not
 * the one the WebView reports.
 */
package app.listeners;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.appx.core.activity.WebViewActivity;
import com.defence.zone.R;

import java.io.File;
import java.util.Objects;

import app.logging.Logger;
import app.util.AppUtils;

public final class WebViewPdfDownloadListener implements DownloadListener {
    public final WebViewActivity activity;

    public WebViewPdfDownloadListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        WebViewActivity webViewActivity = this.activity;
        Objects.requireNonNull(webViewActivity);
        if (str4.equals("application/pdf")) {
            Toast.makeText(webViewActivity.getApplication(), webViewActivity.getApplication().getResources().getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
            // A page URL containing "&save_flag" goes through AppUtils.removeSaveFlag first;
            // otherwise it is used as it is.
            if (webViewActivity.pageUrl.contains("&save_flag")) {
                str = AppUtils.removeSaveFlag(webViewActivity.pageUrl);
            } else {
                str = webViewActivity.pageUrl;
            }
            Uri parse = Uri.parse(str);
            // The file is named after whole seconds since the epoch, so a clock of 1234567890123
            // ms gives 1234567890.pdf. Two downloads started within one second share a name.
            String g = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
            Logger.debug("Url : %s", str);
            Logger.debug("File Name : %s", g);
            DownloadManager downloadManager = (DownloadManager) webViewActivity.getApplication().getSystemService("download");
            DownloadManager.Request request = new DownloadManager.Request(parse);
            // 3 allows both mobile and Wi-Fi networks, and visibility 1 keeps the notification
            // shown during and after the download.
            request.setAllowedNetworkTypes(3);
            request.setTitle(g);
            request.setDescription(g);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, g);
            request.setMimeType("*/*");
            try {
                // Any exception while preparing the directory or enqueueing shows an error toast,
                // and onDownloadQueued is then skipped.
                File externalFilesDir = webViewActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                    externalFilesDir.mkdir();
                }
                downloadManager.enqueue(request);
                webViewActivity.onDownloadQueued();
            } catch (Exception e) {
                Toast.makeText(webViewActivity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
