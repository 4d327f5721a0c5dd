package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The views of activity_omr_main: the question paper (PdfViewerBinding's viewer layout) with the
 * main timer, the information bar (includedLayout) and the answer sheet panel.
 */
public final class OmrMainBinding extends PdfViewerBinding {
    public final TextView timerText;
    /** The information bar, an OmrLayoutBinding. */
    public final Object includedLayout;
    /** The answer sheet, an OmrPanelBinding. */
    public final Object panel;

    private OmrMainBinding(View root, OmrLayoutBinding info, OmrPanelBinding sheet) {
        super((RelativeLayout) root.findViewById(R.id.omr_header), (LinearLayout) root, (RelativeLayout) root.findViewById(R.id.omr_paper),
                (ImageView) root.findViewById(R.id.omr_toggle_sheet), (LinearLayout) root.findViewById(R.id.omr_content), info,
                sheet.sheet, (PDFView) root.findViewById(R.id.omr_pdf), sheet.root, (ProgressBar) root.findViewById(R.id.omr_progress),
                (TextView) root.findViewById(R.id.omr_title), (TextView) root.findViewById(R.id.omr_subtitle),
                (TextView) root.findViewById(R.id.omr_page));
        this.timerText = root.findViewById(R.id.omr_timer);
        this.includedLayout = info;
        this.panel = sheet;
    }

    public static OmrMainBinding bind(View root) {
        OmrLayoutBinding info = new OmrLayoutBinding((LinearLayout) root.findViewById(R.id.omr_info), (TextView) root.findViewById(R.id.omr_info_timer),
                (TextView) root.findViewById(R.id.omr_info_text), (ImageView) root.findViewById(R.id.omr_info_close));
        OmrPanelBinding sheet = new OmrPanelBinding((LinearLayout) root.findViewById(R.id.omr_panel), (RecyclerView) root.findViewById(R.id.omr_sheet),
                root.findViewById(R.id.omr_previous), root.findViewById(R.id.omr_next), root.findViewById(R.id.omr_submit));
        return new OmrMainBinding(root, info, sheet);
    }
}
