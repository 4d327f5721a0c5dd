package com.appx.core.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.binding.NewPdfViewerBinding;
import app.callback.PdfDownloadListener;
import app.config.AppConfig;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.PdfLoadCallback;
import app.util.AppUtils;
import app.util.FileEncryptor;

/**
 * Shows a PDF (extras "url", "title", "save_flag"; a downloaded one by its path, with "encrypted" and its "key"
 * when the app encrypted it) page by page, with full screen, share, save to the device's Downloads
 * and keep for offline reading.
 */
public class NewPDFViewerActivity extends CheckoutActivity {
    public NewPdfViewerBinding binding;
    public String url;
    public String title;
    public String saveFlag;
    public boolean showDownloadButton = true;
    public boolean isFullScreen;
    public boolean isDownloadClicked;
    public AppConfig appConfig;
    public NewDownloadViewModel newDownloadViewModel;
    /** The request code of the storage permission asked for by the offline download. */
    public final int storagePermissionCode = 10011;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        setTitle(title);
        appConfig = userSession;
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);

        binding.fullScreenButton.setOnClickListener(new ClickActionHandler(this, 15));
        binding.downloadButton.setOnClickListener(new ActivityClickListener2(this, 13));
        binding.saveButton.setOnClickListener(new ClickActionListener(this, 11));
        binding.shareButton.setOnClickListener(v -> AppUtils.shareText(this, title + "\n" + url));
        loadPdf(new PdfLoadCallback(this));
    }

    /** Fetches the PDF off the main thread into the app's cache and tells listener on the main thread. */
    private void loadPdf(PdfDownloadListener listener) {
        listener.onPdfLoadStart();
        boolean encrypted = getIntent().getBooleanExtra("encrypted", false);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = fetch(url, encrypted);
                main.post(() -> listener.onPdfDownloaded(title, file));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }

    private File fetch(String source, boolean encrypted) throws IOException {
        if (AppUtils.isBlank(source)) {
            throw new IOException("No PDF to show");
        }
        File target = new File(getCacheDir(), "pdf_" + Integer.toHexString(source.hashCode()) + ".pdf");
        if (!source.startsWith("http")) {
            if (!encrypted) {
                return new File(source);
            }
            FileEncryptor.getInstance().decrypt(source, target, getIntent().getStringExtra("key"));
            return target;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        return target;
    }

    /** Saves a copy of the PDF in the device's Downloads (the system's download manager). */
    public void downloadPdf() {
        savePdfToDownloads(this, url);
    }

    /**
     * Saves the PDF at url in Downloads as &lt;seconds&gt;.pdf: a file of the device (a path or a file: URI) is
     * copied there, a link is handed to the system's download manager.
     */
    public static void savePdfToDownloads(Context context, String url) {
        String name = (System.currentTimeMillis() / 1000) + ".pdf";
        if (!url.startsWith("http")) {
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            try (InputStream in = new FileInputStream(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
                 OutputStream out = new FileOutputStream(new File(downloads, name))) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Toast.makeText(context, R.string.error_downloading, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setDescription(name)
                .setMimeType("application/pdf")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        try {
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } catch (RuntimeException e) {
            Toast.makeText(context, R.string.error_downloading, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storagePermissionCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.downloadButton.callOnClick();
        }
    }
}
