// Stand-in for PdfViewPager's VerticalPdfViewPager (es.voghdev, not served here): a ViewPager that
// shows the pages its adapter renders (paging sideways rather than up and down).
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class VerticalPdfViewPager extends ViewPager {
    public VerticalPdfViewPager(Context context) {
        super(context);
    }

    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
