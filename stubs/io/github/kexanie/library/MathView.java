// Stand-in for MathView (io.github.kexanie, not served here): a WebView that shows the given text as
// HTML; the formula typesetting script isn't loaded, so TeX shows as written.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        String body = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><body>" + body + "</body></html>", "text/html", "utf-8", null);
    }
}
