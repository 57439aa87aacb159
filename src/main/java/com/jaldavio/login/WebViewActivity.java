/*
 * Shows the user agreement in a WebView. The URL is HttpClient.WEB_PREFIX followed by a fixed
 * path. onCreate sets the title, attaches the back listener and the WebView and Chrome clients,
 * then loads the page.
 */
package com.jaldavio.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.winson.ui.widget.RateLayout;

/**
 * 用户协议页
 */
public class WebViewActivity extends Activity {

    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    WebView mProtocolsWebView;
    /**
     * Built once in onCreate from the shared web prefix.
     */
    String mUrl;

    public static void startWebViewActivity(Context context) {
        context.startActivity(new Intent(context, WebViewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocols);
        ButterKnife.bind(this);

        mToolbarTitle.setText(R.string.register_protocols);
        mUrl = HttpClient.WEB_PREFIX + "/HealthLife/UserProtocol";
        mNavigationBtn.setOnClickListener(new WebViewActivity$2(this));
        // Both clients are attached before loadUrl, so they already apply to the first page load.
        mProtocolsWebView.setWebViewClient(new WebViewActivity$1(this));
        mProtocolsWebView.setWebChromeClient(new WebViewActivity$3(this));
        mProtocolsWebView.loadUrl(mUrl);
    }
}
