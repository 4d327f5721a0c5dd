package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;
import com.github.clans.fab.FloatingActionButton;

import app.config.AppConfig;
import app.config.FeatureFlags;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;
import app.listeners.PdfWebDownloadListener;

/**
 * Shows a PDF in a web view (extras "url", "title", "save_flag", "pdf_id", "key", and "view_type":
 * "3" saves by opening the link in a browser), with keep for offline reading and save to the
 * device.
 */
public class PdfWebViewActivity extends CheckoutActivity {
    public Binding binding;
    public String pdfUrl;
    public String pdfTitle;
    public String pdfId;
    public String encryptionKey;
    public String viewType;
    /** Whether the keep-for-offline button is on offer. */
    public boolean showDownload;
    public boolean isDownloadClicked;
    public AppConfig loginManager;
    public NewDownloadViewModel downloadViewModel;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_pdf_web_view, null, false);
        setContentView(root);
        binding = new Binding(root);
        pdfUrl = getIntent().getStringExtra("url");
        pdfTitle = getIntent().getStringExtra("title");
        pdfId = getIntent().getStringExtra("pdf_id");
        encryptionKey = getIntent().getStringExtra("key");
        viewType = getIntent().getStringExtra("view_type");
        setTitle(pdfTitle);
        loginManager = userSession;
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);

        String saveFlag = getIntent().getStringExtra("save_flag");
        showDownload = ("1".equals(saveFlag) || "0".equals(saveFlag)) && !FeatureFlags.isPdfDownloadDisabled();
        binding.downloadButton.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        binding.downloadButton.setOnClickListener(new ClickDispatcher2(this, 18));
        binding.saveButton.setVisibility("1".equals(saveFlag) ? View.VISIBLE : View.GONE);
        binding.saveButton.setOnClickListener(new ClickActionHandler(this, 20));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.setDownloadListener(new PdfWebDownloadListener(this));
        binding.webView.loadUrl(pdfUrl);
    }

    /** Saves a copy of the PDF in the device's Downloads. */
    public void downloadFile() {
        NewPDFViewerActivity.savePdfToDownloads(this, pdfUrl);
    }

    /** The web view was handed the PDF as a file to download: it goes to the device's Downloads. */
    public void downloadPdf() {
        downloadFile();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.downloadButton.callOnClick();
        }
    }

    /** The views of activity_pdf_web_view. */
    public static final class Binding {
        public final WebView webView;
        public final ProgressBar progressBar;
        /** Keeps the PDF among the app's downloads. */
        public final FloatingActionButton downloadButton;
        /** Saves the PDF in the device's Downloads (or opens it in a browser). */
        public final FloatingActionButton saveButton;

        Binding(View root) {
            webView = ViewCompat.requireViewById(root, R.id.web_view);
            progressBar = ViewCompat.requireViewById(root, R.id.progress_bar);
            downloadButton = ViewCompat.requireViewById(root, R.id.download_button);
            saveButton = ViewCompat.requireViewById(root, R.id.save_button);
        }
    }
}
