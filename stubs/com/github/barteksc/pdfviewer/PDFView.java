// Stand-in for the PDF viewer library's PDFView (com.github.barteksc, not served here): a plain
// RelativeLayout that takes its place in layouts; the code only finds it and holds it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
