/*
 * Recovers requests that were rejected for expired or missing credentials. It obtains a new
 * application token, or logs in again with the saved account, then calls start() again on the
 * HttpClient that failed, so that caller's listener gets the retried result. If recovery fails,
 * the error goes to that request's own event instead.
 */
package com.jaldavio.station;

import android.content.Context;
import android.content.Intent;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpFilter;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.AppToken;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.event.HttpGetAppTokenEvent;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.login.LoginActivity;

/**
 * 请求返回 2（登录过期）、5（应用令牌过期）、6（未登录）时的处理：
 * 有保存的账号就重新登录后再发一次请求；没有时，登录过期打开登录页，
 * 未登录则已由 HttpClient 以 6“请先登录”交回请求方。
 */
public class StationHttpFilter extends HttpFilter {

    private final Context mContext;

    public StationHttpFilter(Context context) {
        mContext = context;
    }

    @Override
    public void onTokenExpire() {
        reLogin(true);
    }

    @Override
    public void onNoneUserLogin() {
        // false: with no saved account, nothing at all happens here.
        reLogin(false);
    }

    // 重新取应用令牌，再发一次这个请求
    @Override
    public void onAppTokenExpire() {
        // Captured before the async call, so the callback restarts the request that triggered this
        // filter, not whatever mHttpClient holds later.
        final HttpClient client = mHttpClient;
        new HttpClient(mContext, new HttpGetAppTokenEvent(new HttpListener<AppToken>() {
            @Override
            public void onSuccess(AppToken response) {
                BaseApplication.instance.setAppToken(response.Token);
                client.start();
            }

            @Override
            public void onError(int code, String message) {
                // The original request's listener receives the token request's error code and
                // message.
                client.getHttpEvent().onError(code, message);
            }
        }), null).start();
    }

    private void reLogin(boolean expired) {
        final HttpClient client = mHttpClient;
        final SPUtils.LoginInfo info = SPUtils.getLoginInfo(mContext);
        // A saved account needs both a name and a password; if either is missing, it counts as
        // none.
        if (info.userName == null || info.pwd == null) {
            if (expired) {
                LoginActivity.logout(mContext);
                showLogin();
            }
            return;
        }
        new HttpClient(mContext, new HttpUser.Login(info.userName, info.pwd, new HttpListener<UserData>() {
            @Override
            public void onSuccess(UserData user) {
                BaseApplication.instance.setUserData(user);
                client.start();
            }

            @Override
            public void onError(int code, String message) {
                // A failed re-login always clears the session and shows the login page, even when
                // it came from onNoneUserLogin.
                LoginActivity.logout(mContext);
                showLogin();
                // The waiting request then receives the login error rather than its own.
                client.getHttpEvent().onError(code, message);
            }
        }), null).start();
    }

    private void showLogin() {
        // The context PApplication passes is the Application, not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from it.
        mContext.startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
