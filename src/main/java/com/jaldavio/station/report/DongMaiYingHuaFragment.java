/*
 * Shows a report web page for the current user in a ProgressWebView, or a no-data panel with a
 * login link when PUtils.checkHaveUser reports no user. onCreateView binds the views, registers
 * with the default EventBus, configures the WebView and then calls showData. Three bus events,
 * delivered on the main thread, keep the screen in step: a login reruns showData, a member switch
 * reloads the page with the current tokens, and a logout shows the no-data panel. Registration
 * lasts until onDestroy.
 */
package com.jaldavio.station.report;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.login.LoginActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.myhealth.ProgressWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DongMaiYingHuaFragment extends BaseFragment {
    @BindView(R.id.webview)
    ProgressWebView webView;
    @BindView(R.id.noDataLl)
    LinearLayout noDataLl;
    @BindView(R.id.alreadyCheckTv)
    TextView   alreadyCheckTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dongmaiyinghua, container, false);
        // Binding must come before initWebView and showData, because both use the injected views.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initWebView();
        showData();

        return view;
    }

    private void initWebView() {

        // Loading the URL here and returning true keeps link navigation inside this WebView rather
        // than handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // LOAD_NO_CACHE fetches every page from the network, so each reload shows the server's
        // current report.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A wide viewport combined with overview mode lays the page out at its declared width and
        // then scales it to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultFontSize(16);
        // A text zoom of 100 pins page text at its normal percentage.
        webSettings.setTextZoom(100);
    }


    /**
     * The no-data panel is hidden only when a user is present; otherwise it is shown and no page
     * is loaded.
     */
    private void showData() {
        if (PUtils.checkHaveUser(getActivity(), false)) {
            noDataLl.setVisibility(View.GONE);
            // Example: Token "a1" and mUserToken "b2" give WEB_PREFIX +
            // "/healthlife/lifeapp/report/physique?token=a1&usertoken=b2". A null token would be
            // formatted as the text null.
            String url = HttpClient.WEB_PREFIX + String.format("/healthlife/lifeapp/report/physique?token=%s&usertoken=%s",
                    BaseApplication.instance.getUserData().Token, BaseApplication.instance.getUserData().mUserToken);
            webView.loadUrl(url);
        } else {
            noDataLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the page with whatever tokens the application now holds. Unlike showData, this
     * handler does not check for a user and does not change the panel's visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember event) {
        String url = HttpClient.WEB_PREFIX + String.format("/healthlife/lifeapp/report/physique?token=%s&usertoken=%s",
                BaseApplication.instance.getUserData().Token, BaseApplication.instance.getUserData().mUserToken);
        webView.loadUrl(url);
    }

    /**
     * A login reruns showData, which hides the panel and loads the page when a user is now
     * present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLoginApi.Login event) {
        showData();
    }


    /**
     * Only the panel is shown here; the WebView is neither cleared nor hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout event) {
        noDataLl.setVisibility(View.VISIBLE);
    }

    /**
     * The binding's click listener on alreadyCheckTv calls this method, which opens LoginActivity.
     */
    @OnClick(R.id.alreadyCheckTv)
    public void logIn() {
        CommonUtils.startActivity(getContext(), LoginActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
