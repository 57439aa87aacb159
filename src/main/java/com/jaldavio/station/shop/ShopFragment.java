/*
 * Hosts the mall tab as a JavaScript-enabled WebView that opens the address MailUtils builds from
 * the current user's tokens with an empty redirect. Login and logout events from EventBus arrive
 * on the main thread and reload that address through onClick, so the page carries the tokens of
 * whoever is signed in now. EventBus registration comes after the views are set up in onCreateView
 * and is undone in onDestroyView, so events reach the fragment only while its views exist.
 */
package com.jaldavio.station.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.util.EventApi;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.myhealth.ProgressWebView;
import com.jaldavio.station.utils.MailUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城标签：经商城的用户认证打开 H5 商城
 */
public class ShopFragment extends BaseFragment {

    ProgressWebView mWebView;
    ImageView iv_left;
    ImageView iv_close;
    TextView tv_center;
    TextView tv_load_error;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        ButterKnife.bind(this, view);
        tv_center.setText(R.string.tab_mall);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed main page shows the error text; failed images or scripts inside
                // the page are ignored. The text stays visible until loadHome hides it again.
                if (request.isForMainFrame())
                    tv_load_error.setVisibility(View.VISIBLE);
            }
        });
        loadHome();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // 登录后带上用户的令牌重新打开商城
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login login) {
        onClick();
    }

    // 退出登录后不再带上一个用户的令牌
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout logout) {
        onClick();
    }

    private void loadHome() {
        tv_load_error.setVisibility(View.GONE);
        mWebView.loadUrl(MailUtils.encryptionMailURL(getContext(), ""));
    }

    void goBack() {
        // Does nothing on the first page; this tab has no screen to close.
        if (mWebView.canGoBack())
            mWebView.goBack();
    }

    // 回到商城首页
    void onClick() {
        loadHome();
        // Empties the back-forward list after starting the reload, so goBack, which moves only
        // when canGoBack is true, is not meant to lead into pages browsed before it.
        mWebView.clearHistory();
    }
}
