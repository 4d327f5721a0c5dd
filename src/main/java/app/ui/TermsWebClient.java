/*
 * WebViewClient that keeps the terms WebView on the one terms URL taken from the response it was
 * built with. It logs load, HTTP and SSL errors and leaves their handling to the default
 * WebViewClient behaviour.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.logging.Logger;
import com.appx.core.model.TestTermsResponse;
import app.http.Response;

public final class TermsWebClient extends WebViewClient {
    /**
     * Kept for as long as the WebView uses this client, so every navigation can read the terms URL
     * again. body() is cast to TestTermsResponse, so the response must carry that type.
     */
    public final Response response;

    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError error) {
        super.onReceivedError(webView, webResourceRequest, error);
        Logger.log("onReceivedError : " + error);
    }

    @Override
    public void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        Logger.log("onReceivedHttpError : " + webResourceResponse);
    }

    @Override
    public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError error) {
        // The default implementation cancels the load, so pages with certificate errors are not
        // shown.
        super.onReceivedSslError(webView, sslErrorHandler, error);
        Logger.log("onReceivedSslError : " + error);
    }

    // Every navigation goes back to the terms page.
    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        webView.loadUrl(((TestTermsResponse)this.response.body()).getData().getTermsUrl());
        return true;
    }

    public TermsWebClient(final Response response) {
        this.response = response;
    }
}
