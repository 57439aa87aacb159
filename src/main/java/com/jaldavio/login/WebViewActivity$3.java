/*
 * Chrome client for WebViewActivity whose onProgressChanged callback does nothing with the
 * reported progress.
 */
package com.jaldavio.login;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewActivity$3 extends WebChromeClient {
    final WebViewActivity activity;

    WebViewActivity$3(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
