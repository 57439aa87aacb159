/*
 * Shows the constitution test page in a WebView with JavaScript enabled, titled for a first test
 * or a retest according to the intent flag, and sets RESULT_OK when the back key leaves the
 * screen.
 */
package com.jaldavio.station.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.winson.ui.widget.RateLayout;

/**
 * 中医体质测试网页；返回时回 RESULT_OK，体质报告页据此重新加载结果
 */
public class TiZhiCheckWebViewActivity extends BaseActivity {

    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    WebView mProtocolsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tizhi_check_webview);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra(TiZhiCheckFragment.URLWEB);
        boolean isExamResult = getIntent().getBooleanExtra(TiZhiCheckFragment.ISEXAMRESULTWEB, false);
        mToolbarTitle.setText(isExamResult ? R.string.report_tizhi_again : R.string.rs_tizhi_test);

        TiZhiCheckWebViewActivity$1 backListener = new TiZhiCheckWebViewActivity$1(this);
        mNavigationBtn.setOnClickListener(backListener);
        mNavigationIcon.setOnClickListener(backListener);

        mProtocolsWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this view rather than in an outside
        // browser.
        mProtocolsWebView.setWebViewClient(new WebViewClient());
        mProtocolsWebView.setWebChromeClient(new TiZhiCheckWebViewActivity$2(this));
        // With no url extra, the view stays blank.
        if (!TextUtils.isEmpty(url))
            mProtocolsWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The back key steps back through the page history first; the result is set only once
        // there is no page left to return to.
        if (mProtocolsWebView.canGoBack()) {
            mProtocolsWebView.goBack();
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }
}
