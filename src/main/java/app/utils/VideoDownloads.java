package app.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.function.IntConsumer;

import app.logging.Logger;

/** The download buttons of the players: the size of a download, and the download itself. */
public final class VideoDownloads {
    private VideoDownloads() {
    }

    /**
     * Asks the server for the size of the file at url off the main thread, and hands the size (-1
     * when the server gives none) to onSize on the activity's main thread. Nothing is handed on when
     * the server can't be reached.
     */
    public static void measure(Activity activity, String url, IntConsumer onSize) {
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                try {
                    connection.connect();
                    int size = connection.getContentLength();
                    activity.runOnUiThread(() -> onSize.accept(size));
                } finally {
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
            } catch (IOException e) {
                Logger.debug("No size for %s: %s", url, e.getMessage());
            }
        }).start();
    }

    /** Hands the file at url to the system's download manager, saved in Downloads under title. */
    public static void download(Context context, String url, String title) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".mp4");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
