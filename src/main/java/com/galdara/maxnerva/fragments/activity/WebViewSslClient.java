/*
 * WebViewClient that aborts a page load whenever the SDK WebView reports an SSL error.
 */
package com.galdara.maxnerva.fragments.activity;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebViewSslClient extends WebViewClient {

    final WebViewActivity activity;

    WebViewSslClient(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        // cancel() stops the request, so the page is not shown after any certificate error,
        // whatever its kind.
        sslErrorHandler.cancel();
    }
}
