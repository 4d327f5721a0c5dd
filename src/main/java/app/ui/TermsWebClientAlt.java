/*
 * Behaves the same as TermsWebClient and is installed by the fragment's version-two terms
 * callback. It logs WebView load, HTTP and SSL errors after the default handling runs. It sends
 * every navigation back to the terms URL from the response it was built with.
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

public final class TermsWebClientAlt
  extends WebViewClient
{
          /**
           * Response from the terms request; it stays reachable for as long as the WebView keeps
           * this client.
           */
          public final Response response;
          
          @Override
          public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError error) 
          {
                	super.onReceivedError(webView, webResourceRequest, error);
                	Logger.log("onReceivedError : " + error);
            }
        
               @Override
               public void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse)
               {
                        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                        Logger.log("onReceivedHttpError : " + webResourceResponse);
                    }
                
                        @Override
                        public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError error) {
                        // Calling super keeps the default outcome, which cancels the load when the
                        // certificate check fails.
                        super.onReceivedSslError(webView, sslErrorHandler, error);
                        Logger.log("onReceivedSslError : " + error);
                            }
        
                    // Every navigation goes back to the terms page.
                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) 
                    {
                        // The requested URL s is ignored. Returning true tells the WebView that
                        // the app handled the navigation, so the WebView does not load s itself.
                        webView.loadUrl(((TestTermsResponse)response.body()).getData().getTermsUrl());
                        return true;
                            }
                
                    public TermsWebClientAlt(final Response response) {
                        this.response = response;
                            }
}
