/*
 * Shows a help page from the server in a web view, under a title set from a string resource. The
 * page address is the HTTP client's web prefix followed by a fixed path.
 */
package com.jaldavio.station.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 常见问题：服务器上的网页。
 */
public class CommonProblemsActivity extends BaseActivity {

    WebView commom_webview;
    TextView tv_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problems);
        ButterKnife.bind(this);

        tv_center.setText(R.string.help_common_problem);
        // With a plain WebViewClient set, links tapped on the page load inside this web view and
        // are not handed to an outside browser.
        commom_webview.setWebViewClient(new WebViewClient());
        commom_webview.loadUrl(HttpClient.WEB_PREFIX + "/HealthLife/CommonProblems");
    }

    void ActivityOnClick(View view) {
        finish();
    }
}
