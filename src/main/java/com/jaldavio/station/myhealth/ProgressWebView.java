/*
 * A WebView that owns a thin horizontal ProgressBar as a child view and installs its own
 * WebChromeClient. That client shows and advances the bar while a page loads, and hides it once
 * progress reaches 100. A later call to setWebChromeClient replaces this client, and the bar then
 * stops updating.
 */
package com.jaldavio.station.myhealth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带细进度条的 WebView，进度由 WebChromeClient 更新，加载完隐藏
 */
public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Converts 3dp to pixels and rounds: at density 2.0, 3 * 2 + 0.5 = 6.5, which the cast
        // makes 6 px.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        // WebView is an AbsoluteLayout, so these are its LayoutParams, and x = 0, y = 0 pins the
        // bar to the top-left corner.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        mProgressBar.setMax(100);
        addView(mProgressBar);
        setWebChromeClient(new ProgressChromeClient());
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress >= 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
