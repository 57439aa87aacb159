// Stand-in for the xUtils library's HttpUtils: real HTTP with HttpURLConnection on a background
// thread, callbacks posted to the main looper. No cache and no retries.
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpUtils {
    private static final int DEFAULT_TIMEOUT = 15000;

    private int mTimeout;
    private long mCurrentHttpCacheExpiry;
    private long mDefaultHttpCacheExpiry;
    private int mRequestRetryCount;
    private HttpClient mHttpClient;

    public HttpUtils() {
        this(DEFAULT_TIMEOUT);
    }

    public HttpUtils(int timeoutMs) {
        mTimeout = timeoutMs;
    }

    public void configCurrentHttpCacheExpiry(long expiry) {
        mCurrentHttpCacheExpiry = expiry;
    }

    public void configDefaultHttpCacheExpiry(long expiry) {
        mDefaultHttpCacheExpiry = expiry;
    }

    public void configRequestRetryCount(int count) {
        mRequestRetryCount = count;
    }

    public void configTimeout(int timeoutMs) {
        mTimeout = timeoutMs;
    }

    // Only reached below API 21; requests themselves do not go through this client.
    @SuppressWarnings("deprecation")
    public HttpClient getHttpClient() {
        if (mHttpClient == null)
            mHttpClient = new DefaultHttpClient();
        return mHttpClient;
    }

    @SuppressWarnings("deprecation")
    public void configRegisterScheme(Scheme scheme) {
        // The scheme only reaches the client that requests never use, so unlike xUtils it does not
        // change how requests connect.
        getHttpClient().getConnectionManager().getSchemeRegistry().register(scheme);
    }

    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        return send(method, url, null, callBack);
    }

    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params,
                                   RequestCallBack<T> callBack) {
        // Each call starts its own thread, where xUtils runs requests on a shared thread pool.
        HttpHandler<T> handler = new HttpHandler<T>(method, url, params, mTimeout, callBack);
        new Thread(handler, "HttpUtils").start();
        return handler;
    }
}
