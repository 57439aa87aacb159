/*
 * A full-screen web page opened through startWebViewActivity, which packs the url, the member and
 * a product flag into the Intent. onCreate uses the flag and the member to choose the toolbar
 * title, then loads the url with JavaScript on; the navigation icon, wired in
 * WebViewActivity_ViewBinding, calls goBack.
 */
package com.jaldavio.station.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 网页：健康报告、产品推荐。
 */
public class WebViewActivity extends BaseActivity {

    ImageView mNavigationIcon;
    TextView mToolbarTitle;
    WebView mWebView;

    public static void startWebViewActivity(Context context, String url, UserMember member) {
        // Without the flag the page is titled as a health report.
        startWebViewActivity(context, url, member, false);
    }

    public static void startWebViewActivity(Context context, String url, UserMember member, boolean isProduct) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("member", member);
        intent.putExtra("isProduct", isProduct);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        UserMember member = (UserMember) getIntent().getSerializableExtra("member");
        // The product flag wins over the member; with no member the plain report title is used,
        // otherwise the member's name goes in front of it.
        if (getIntent().getBooleanExtra("isProduct", false))
            mToolbarTitle.setText("产品推荐");
        else
            mToolbarTitle.setText(member == null ? "健康报告" : member.mMemberName + "的健康报告");

        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    void goBack() {
        // Steps back through the page history first and closes the screen only from the first
        // page.
        if (mWebView.canGoBack())
            mWebView.goBack();
        else
            finish();
    }
}
