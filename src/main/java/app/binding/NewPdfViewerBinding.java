package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

/** The paged PDF viewer (activity_new_pdf_viewer). */
public final class NewPdfViewerBinding {
    public final View root;
    public final VerticalPdfViewPager pdfViewPager;
    public final ImageView loadingImage;
    public final ProgressBar progressBar;
    public final ExtendedFloatingActionButton shareButton;
    /** Saves a copy in the device's Downloads. */
    public final ExtendedFloatingActionButton saveButton;
    /** Keeps the PDF among the app's downloads for offline reading. */
    public final ExtendedFloatingActionButton downloadButton;
    public final ExtendedFloatingActionButton fullScreenButton;

    private NewPdfViewerBinding(View root) {
        this.root = root;
        pdfViewPager = ViewCompat.requireViewById(root, R.id.pdf_view_pager);
        loadingImage = ViewCompat.requireViewById(root, R.id.loading_image);
        progressBar = ViewCompat.requireViewById(root, R.id.progress_bar);
        shareButton = ViewCompat.requireViewById(root, R.id.share_button);
        saveButton = ViewCompat.requireViewById(root, R.id.save_button);
        downloadButton = ViewCompat.requireViewById(root, R.id.download_button);
        fullScreenButton = ViewCompat.requireViewById(root, R.id.full_screen_button);
    }

    public static NewPdfViewerBinding inflate(LayoutInflater inflater) {
        return new NewPdfViewerBinding(inflater.inflate(R.layout.activity_new_pdf_viewer, null, false));
    }
}
