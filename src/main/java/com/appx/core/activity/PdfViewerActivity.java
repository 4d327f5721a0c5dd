package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.config.AppConfig;
import app.dispatch.CallbackRouter;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.DispatchAdapter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads a PDF (extras "url", "title", "save_flag", and "validity", "key" for saving it): its pages
 * are fetched and drawn one under another. Buttons save it for offline reading (when save_flag
 * allows), open it full screen or in the other viewer, or in the browser; when it can't be loaded
 * the error shows, or the browser opens when the configuration says so.
 */
public class PdfViewerActivity extends CheckoutActivity {
    public Binding binding;
    public String pdfUrl;
    public String pdfTitle;
    public String saveFlag;
    /** How the PDF may be used: its save_flag ("0" read only, "1" can be saved, "3" opens outside). */
    public String pdfType;
    /** A second link of the PDF, if any. */
    public String pdfLink;
    public String pdfId;
    public String validityMonths;
    public String encryptionKey;
    public boolean showDownloadButton = true;
    public boolean isFullscreen;
    public AppConfig loginManager;
    public NewDownloadViewModel downloadViewModel;

    /** The views of activity_pdf_viewer, under the names the listeners use. */
    public static final class Binding {
        private final View root;
        public final ViewGroup pages;
        public final View progressBar;
        public final View imageView;
        public final View statusView;
        public final View errorImage;
        public final View errorView;
        public final View openInWebButton;
        public final View extendedFab;
        public final View extendedActionButton;
        public final View actionFab;
        public final View actionButton;
        public final View secondaryFab;
        public final View secondaryActionButton;
        public final View fab;
        public final View fullscreenButton;
        public final View downloadButton;
        public final View backButton;
        public final TextView titleText;

        Binding(View root) {
            this.root = root;
            pages = root.findViewById(R.id.pdf_pages);
            progressBar = root.findViewById(R.id.pdf_progress);
            imageView = root.findViewById(R.id.pdf_placeholder);
            statusView = root.findViewById(R.id.pdf_status);
            errorImage = root.findViewById(R.id.pdf_error_image);
            errorView = root.findViewById(R.id.pdf_error);
            openInWebButton = root.findViewById(R.id.pdf_open_in_web);
            extendedFab = root.findViewById(R.id.pdf_extended_fab);
            extendedActionButton = extendedFab;
            actionFab = root.findViewById(R.id.pdf_action_fab);
            actionButton = actionFab;
            secondaryFab = root.findViewById(R.id.pdf_secondary_fab);
            secondaryActionButton = secondaryFab;
            fab = root.findViewById(R.id.pdf_fab);
            fullscreenButton = root.findViewById(R.id.pdf_fullscreen);
            downloadButton = root.findViewById(R.id.pdf_download);
            backButton = root.findViewById(R.id.pdf_back);
            titleText = root.findViewById(R.id.pdf_title);
        }

        public View getRoot() {
            return root;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_pdf_viewer, null, false));
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        pdfUrl = intent.getStringExtra("url");
        pdfTitle = intent.getStringExtra("title");
        saveFlag = intent.getStringExtra("save_flag") == null ? "0" : intent.getStringExtra("save_flag");
        validityMonths = intent.getStringExtra("validity");
        encryptionKey = intent.getStringExtra("key");
        pdfType = saveFlag;
        pdfId = pdfUrl;
        loginManager = new AppConfig(this);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        binding.titleText.setText(pdfTitle);

        binding.backButton.setOnClickListener(new ClickDispatcher2(this, 17));
        binding.fab.setOnClickListener(new ClickDispatcher4(this, 15));
        binding.fullscreenButton.setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 15));
        binding.actionFab.setOnClickListener(new ClickActionHandler(this, 19));
        binding.extendedFab.setOnClickListener(new ActivityClickListener2(this, 17));
        binding.downloadButton.setOnClickListener(new ActivityClickListener(this, 18));
        binding.downloadButton.setVisibility("1".equals(saveFlag) && showDownloadButton ? View.VISIBLE : View.GONE);
        binding.openInWebButton.setOnClickListener(v -> openInBrowser());
        binding.secondaryFab.setOnClickListener(v -> openInBrowser());

        loadPdf(this, pdfUrl, binding.pages, pages -> {
            new TaggedCallbackDispatcher(this, 0).d();
            new DispatchAdapter(this, 0).showPdfControls();
        }, error -> new CallbackRouter(this, 0).onError(error));
    }

    private void openInBrowser() {
        if (pdfUrl == null) return;
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
        if (view.resolveActivity(getPackageManager()) != null) startActivity(Intent.createChooser(view, pdfTitle));
        else Toast.makeText(this, R.string.invalid_url, Toast.LENGTH_SHORT).show();
    }

    /** The toolbar's button shows or hides the other buttons over the pages. */
    public final void onToolbarButtonClick() {
        int shown = binding.extendedFab.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.extendedFab.setVisibility(shown);
        binding.fullscreenButton.setVisibility(shown);
    }

    /** Saves the PDF for offline reading, when its save_flag allows it. */
    public final void onDownloadClicked() {
        if (!"1".equals(saveFlag) || !showDownloadButton) {
            Toast.makeText(this, R.string.pdf_save_not_allowed, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.downloadButton.callOnClick();
    }

    /**
     * Fetches the PDF at url into the app's cache and draws its pages, one under another, into
     * pages; then onLoaded gets the page count. onError gets what went wrong. Both run on the main
     * thread.
     */
    public static void loadPdf(Context context, String url, ViewGroup pages, Consumer<Integer> onLoaded, Consumer<Throwable> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        Context app = context.getApplicationContext();
        int width = Math.max(1, context.getResources().getDisplayMetrics().widthPixels);
        new Thread(() -> {
            try {
                if (url == null || url.isEmpty()) throw new IOException("No PDF link");
                File file = new File(app.getCacheDir(), "pdf-" + Integer.toHexString(url.hashCode()) + ".pdf");
                if (!file.exists()) {
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                        } catch (IOException | RuntimeException e) {
                            file.delete();
                            throw e;
                        }
                    }
                }
                List<Bitmap> bitmaps = new ArrayList<>();
                try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(descriptor)) {
                    for (int i = 0; i < renderer.getPageCount(); i++) {
                        try (PdfRenderer.Page page = renderer.openPage(i)) {
                            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())),
                                    Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            bitmaps.add(bitmap);
                        }
                    }
                }
                main.post(() -> {
                    for (Bitmap bitmap : bitmaps) {
                        ImageView page = new ImageView(pages.getContext());
                        page.setAdjustViewBounds(true);
                        page.setImageBitmap(bitmap);
                        pages.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    onLoaded.accept(bitmaps.size());
                });
            } catch (Exception | LinkageError | OutOfMemoryError e) {
                main.post(() -> onError.accept(e));
            }
        }).start();
    }
}
