/*
 * Holds the views of either of two screens in one type. Its thirteen final fields are mostly typed
 * as View, Object or common layouts so that both constructors can store their differently typed
 * views. Nothing here looks views up: whoever builds it passes views already found. Readers must
 * cast fields back to the types used by the constructor that made the instance.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

// Shared by two layouts; each constructor fills the fields with that layout's views.
public class PdfViewerBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View actionButton;
    public final ImageView iconImage;
    public final View secondaryButton;
    public final TextView detailText;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    /**
     * Holds a TextView from the first constructor and a ListItemBinding2 from the second, hence
     * the Object type.
     */
    public final Object extraView;
    public final RecyclerView listView;
    /**
     * Holds a TextView from the first constructor and a PDFView from the second, so callers must
     * know which one they have before casting.
     */
    public final View pdfViewer;
    public final View progressBar;

    /**
     * Parameter order matches the field order. Here pdfViewer and progressBar arrive as a TextView
     * and a Button.
     */
    public PdfViewerBinding(LinearLayout rootLayout, TextView titleText, TextView subtitleText, Button actionButton,
            ImageView iconImage, ImageView secondaryButton, TextView detailText, LinearLayout contentLayout,
            LinearLayout footerLayout, TextView extraView, RecyclerView listView, TextView pdfViewer, Button progressBar) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.extraView = extraView;
        this.listView = listView;
        this.pdfViewer = pdfViewer;
        this.progressBar = progressBar;
    }

    /**
     * The two overloads are told apart by the first argument's type: RelativeLayout here,
     * LinearLayout in the first. The argument order differs throughout.
     */
    public PdfViewerBinding(RelativeLayout actionButton, LinearLayout rootLayout, RelativeLayout secondaryButton,
            ImageView iconImage, LinearLayout contentLayout, ListItemBinding2 extraView, RecyclerView listView,
            PDFView pdfViewer, LinearLayout footerLayout, ProgressBar progressBar, TextView titleText,
            TextView subtitleText, TextView detailText) {
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.extraView = extraView;
        this.listView = listView;
        this.pdfViewer = pdfViewer;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
