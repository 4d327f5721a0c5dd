package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The PDF notes list (fragment_pdf_notes_dynamic). */
public final class PdfNotesBinding {
    public final FrameLayout root;
    public final RelativeLayout noDataLayout;
    public final ImageView noDataImage;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public PdfNotesBinding(FrameLayout root, RelativeLayout noDataLayout, ImageView noDataImage, ProgressBar progressBar,
                           RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.noDataLayout = noDataLayout;
        this.noDataImage = noDataImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
