/*
 * Groups a root LinearLayout, a FormHelper and a WebView with a caller-chosen viewType, all set
 * once in the constructor and never changed afterwards.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import app.binding.FormHelper;

public final class WebViewHolder {
    public final int viewType;
    public final LinearLayout root;
    public final FormHelper adView;
    public final WebView webView;

    public WebViewHolder(LinearLayout linearLayout, FormHelper formHelper, WebView webView, int viewType) {
        this.viewType = viewType;
        this.root = linearLayout;
        this.adView = formHelper;
        this.webView = webView;
    }

}
