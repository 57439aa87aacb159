package com.jaldavio.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewActivity$1 extends WebViewClient {
    final WebViewActivity activity;

    WebViewActivity$1(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    // Keeps the web view on the protocol page instead of following links
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link reloads mUrl instead; returning true keeps the WebView from loading the
        // clicked url itself.
        this.activity.mProtocolsWebView.loadUrl(this.activity.mUrl);
        return true;
    }
}
