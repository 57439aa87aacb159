/*
 * Base hooks that HttpClient calls when a reply carries a session or login error code; each does
 * nothing unless overridden.
 */
package com.jaldavio.core.net;

public class HttpFilter {

    /**
     * Set by HttpClient before each hook call.
     */
    protected HttpClient mHttpClient;

    public void setHttpClient(HttpClient client) {
        mHttpClient = client;
    }

    /**
     * 用户登录信息过期，需要重新登录
     */
    public void onTokenExpire() {
    }

    /**
     * App接口授权信息过期，请重新认证
     */
    public void onAppTokenExpire() {
    }

    /**
     * 未知或未登录的用户无法执行该操作
     */
    public void onNoneUserLogin() {
    }

}
