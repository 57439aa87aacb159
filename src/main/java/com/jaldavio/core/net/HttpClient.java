/*
 * Sends one HTTP request per instance for the HttpEvent it is given and reports the outcome back
 * to that event. start() or imageStart() checks connectivity, picks a host from the action path,
 * builds signed headers and parameters through getParams, and sends the request asynchronously
 * through xUtils HttpUtils with the shared mCallBack. The callback reads the Status, Msg and Data
 * fields of the JSON reply and turns Data into the event's generic type on success. Before onError
 * is called, the HttpFilter may consume session-related error codes. The static block fixes the
 * host constants once per process.
 */
package com.jaldavio.core.net;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.google.gson.GsonBuilder;
import com.google.gson.internal.$Gson$Types;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jaldavio.core.R;
import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.core.util.NetworkUtils;
import com.jaldavio.core.util.SPUtils;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HttpClient {
    /**
     * Request method codes read from HttpEvent.mReqMethod, which getMethod maps to xUtils methods.
     */
    public static final int POST = 0;
    public static final int GET = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;


    // 成功返回标志
    public static final String TAG_CODE = "Status";
    /**
     * Keys read from each JSON reply: a Status of 0 means success, Data carries the payload and
     * Msg the error text.
     */
    public static final String TAG_DATA = "Data";
    public static final String TAG_MSG = "Msg";


    public static final String TAG = "MyHttpClient";


    /**
     * Header names that getParams sets on every request; the nonce and sign values differ on each
     * call.
     */
    public static final String HEADER_SIGN = "sign";
    public static final String HEADER_NONESTR = "noncestr";
    public static final String HEADER_APPTOKEN = "apptoken";
    public static final String HEADER_USERTOKEN = "usertoken";

    public static final String HEADER_TOKEN = "token";


    // 请求地址
    public static String JKBAT_URL = "https://api.newsportal.example";


    public static String JKBAT_URL_H5 = "https://www.newsportal.example";

    /**
     * Set by the static block from ENV_CURRENT. start() uses it for App, Admin and HealthRecord
     * actions, and imageStart() uses it for App actions.
     */
    public static String JKFF_URL;

    public static String WEB_PREFIX;

    /**
     * Assigned only for the test, pre and production branches, so it stays null under ENV_DEV.
     */
    public static String H5MALL_URL;


    private static final int ENV_DEV = 0;
    private static final int ENV_TEST = 1;
    private static final int ENV_PRE = 2;
    private static final int ENV_PROD = 3;
    /**
     * Selects the branch the static block below takes; with the production value, the production
     * hosts are used.
     */
    private static final int ENV_CURRENT = ENV_PROD;

    static {

        switch (ENV_CURRENT) {
            case ENV_DEV:
                JKFF_URL = "http://dev-api.healthapi.example:9139";
                WEB_PREFIX = "http://twww.healthweb.example:9004";
                break;
            case ENV_TEST:
                JKFF_URL = "http://test-api.healthapi.example:9003";
                WEB_PREFIX = "http://test-mobile.healthweb.example:9003";
                H5MALL_URL = "http://testshop.mallhost.example/web/shop/o2o/index/userAuthenticationGet";
                break;
            case ENV_PRE:
                JKFF_URL = "http://prapi.healthapi.example";
                WEB_PREFIX = "http://prmobile.healthweb.example";
                H5MALL_URL = "http://test2shop.mallhost.example/web/shop/o2o/index/userAuthenticationGet";
                break;
            case ENV_PROD:
                JKFF_URL = "https://api.healthapi.example";
                WEB_PREFIX = "https://mobile.healthweb.example";
                H5MALL_URL = "https://shop.mallhost.example/web/shop/o2o/index/userAuthenticationGet";
                break;
            default:
                break;
        }
    }


    /**
     * mHttpHandler is set by each send and is what cancel() stops. mHttpFilter may be null, and
     * then every non-zero status goes straight to onError.
     */
    private Context mContext;
    private HttpEvent mHttpEvent;
    private HttpHandler mHttpHandler;
    private HttpFilter mHttpFilter;

    // 构造方法
    public HttpClient(Context context, HttpEvent event) {
        mContext = context;
        mHttpEvent = event;
        // Uses the application-wide filter, which keeps a back reference to this client so its
        // hooks can act on it.
        mHttpFilter = BaseApplication.instance.getHttpFilter();
        if (mHttpFilter != null)
            mHttpFilter.setHttpClient(this);
    }

    // 构造方法
    public HttpClient(Context context, HttpEvent event, HttpFilter httpFilter) {
        mContext = context;
        mHttpEvent = event;
        mHttpFilter = httpFilter;
        if (mHttpFilter != null)
            mHttpFilter.setHttpClient(this);
    }


    public HttpEvent getHttpEvent() {
        return mHttpEvent;
    }


    // 请求方式参数
    private HttpRequest.HttpMethod getMethod(int reqMethod) {

        // Any code outside 0..3 falls back to POST; for example, 7 gives POST.
        HttpRequest.HttpMethod method;
        switch (reqMethod) {
            case POST:
                method = HttpRequest.HttpMethod.POST;
                break;
            case GET:
                method = HttpRequest.HttpMethod.GET;
                break;
            case PUT:
                method = HttpRequest.HttpMethod.PUT;
                break;
            case DELETE:
                method = HttpRequest.HttpMethod.DELETE;
                break;
            default:
                method = HttpRequest.HttpMethod.POST;
                break;
        }

        return method;
    }


    // 请求参数
    private RequestParams getParams(Map<String, String> reqParam) {
        // A null map is treated as empty, so only the headers and any JSON body or files are sent.
        if (reqParam == null)
            reqParam = new HashMap<>();

        // postData only feeds the log lines at the end.
        List<String> postData = new ArrayList<>();
        RequestParams params = new RequestParams();

        // A fresh random nonce on each call. The sign is computed from it together with the app
        // token and a token from the logged-in user's data, so each request carries a different
        // signature.
        String noneStr = CommonUtils.createRandomString();
        String token = BaseApplication.instance.getAppToken();
        String apptoken = (BaseApplication.instance.getUserData() == null) ? null : BaseApplication.instance.getUserData().mUserToken;
        String usertoken = (BaseApplication.instance.getUserData() == null) ? null : BaseApplication.instance.getUserData().Token;

        // 生成签名
        String sign = CommonUtils.createSignString(noneStr, token, apptoken);
        params.addHeader(HEADER_SIGN, sign);
        params.addHeader(HEADER_NONESTR, noneStr);
        params.addHeader(HEADER_APPTOKEN, token);
        params.addHeader(HEADER_USERTOKEN, apptoken);
        params.addHeader(HEADER_TOKEN, usertoken);

        LogUtils.i(TAG, "请求头部：" + "noneStr=" + noneStr);

        // When noParmName is set, the raw JSON string in mJsonData becomes the body with a JSON
        // content type.
        if (mHttpEvent.noParmName) {
            params.addHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(mHttpEvent.mJsonData, "utf-8"));
            } catch (UnsupportedEncodingException e) {
            }
        }


        for (String key : reqParam.keySet()) {
            String val = reqParam.get(key);
            postData.add(key + "=" + val);

            // GET requests, and any request with mUseReqParams, put each pair in the query string;
            // all others send the pairs as form body fields.
            if (GET == mHttpEvent.mReqMethod || mHttpEvent.mUseReqParams)
                params.addQueryStringParameter(key, val);
            else
                params.addBodyParameter(key, val);
        }


        // Files are attached as multipart body parts only for POST. The map's values must be File
        // objects or the cast fails.
        if (POST == mHttpEvent.mReqMethod && mHttpEvent.mImageFiles != null) {
            for (Object key : mHttpEvent.mImageFiles.keySet())
                params.addBodyParameter(key.toString(), (File) mHttpEvent.mImageFiles.get(key));
        }

        if (mHttpEvent.noParmName) {
            LogUtils.i(TAG, "请求参数：" + postData.toString());
            LogUtils.i(TAG, "请求参数 JsonData：" + mHttpEvent.mJsonData);
        } else {
            LogUtils.i(TAG, "请求参数：" + postData.toString());
        }

        return params;
    }


    public void start() {
        // When offline, the event gets code 1 with the network error text and nothing is sent, so
        // mHttpHandler keeps its previous value.
        boolean isConnected = NetworkUtils.isConnectedToNetwork(mContext);
        if (!isConnected) {
            mHttpEvent.onError(1, mContext.getResources().getString(R.string.string_net_error));
            LogUtils.i(TAG, "网络连接失败");
            return;
        }

        String host;
        // The first matching substring wins; for example, an action containing /api/App goes to
        // JKFF_URL. Actions that match none take their host from the saved KMYY_URL preference,
        // which gives an empty host when it is unset.
        if (mHttpEvent.mReqAction.contains("/api/App")
                || mHttpEvent.mReqAction.contains("/api/Admin")
                || mHttpEvent.mReqAction.contains("/api/HealthRecord")) {

            host = JKFF_URL;

        } else if (mHttpEvent.mReqAction.contains("/api/News/UpdateReadingQuantity")) {
            host = JKBAT_URL;

        } else if (mHttpEvent.mReqAction.contains("/api/News/Search")) {
            host = JKBAT_URL_H5;
        } else {

            host = SPUtils.get(mContext, "KMYY_URL", "").toString();
        }

        String URL = host + mHttpEvent.mReqAction;
        LogUtils.i(TAG, "请求地址：" + URL);

        HttpRequest.HttpMethod method = getMethod(mHttpEvent.mReqMethod);
        RequestParams params = getParams(mHttpEvent.mReqParams);

        // 10000 ms timeout. Caching is disabled for both the current and the default expiry, and
        // retries are set to zero, so a failed call is reported rather than repeated at this
        // layer.
        HttpUtils http = new HttpUtils(10000);
        http.configCurrentHttpCacheExpiry(0);
        http.configDefaultHttpCacheExpiry(0);
        http.configRequestRetryCount(0);

        // SSL加密
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // On versions before Lollipop, the https scheme on port 443 is replaced with one built
            // from the default socket factory. A failure here is only logged, and the request
            // still goes out.
            try {
                SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
                socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                http.getHttpClient().getConnectionManager().getSchemeRegistry().unregister("https");
                http.configRegisterScheme(new Scheme("https", socketFactory, 443));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The send is asynchronous: results arrive through mCallBack, and the handler is kept for
        // cancel().
        mHttpHandler = http.send(method, URL, params, mCallBack);
    }


    public void imageStart() {
        boolean isConnected = NetworkUtils.isConnectedToNetwork(mContext);
        if (!isConnected) {
            mHttpEvent.onError(1, mContext.getResources().getString(R.string.string_net_error));
            LogUtils.i(TAG, "网络连接失败");
            return;
        }

        String URL;
        // Same flow as start(), except that only /api/App actions use JKFF_URL and all others use
        // the saved IMAGE_URL preference.
        if (mHttpEvent.mReqAction.contains("/api/App")) {
            URL = JKFF_URL + mHttpEvent.mReqAction;
        } else {
            URL = SPUtils.get(mContext, "IMAGE_URL", "").toString() + mHttpEvent.mReqAction;
        }

        LogUtils.i(TAG, "请求地址：" + URL);

        HttpRequest.HttpMethod method = getMethod(mHttpEvent.mReqMethod);
        RequestParams params = getParams(mHttpEvent.mReqParams);

        // Unlike start(), this method does not set the retry count, so the library's default retry
        // setting applies.
        HttpUtils http = new HttpUtils(10000);
        http.configCurrentHttpCacheExpiry(0);
        http.configDefaultHttpCacheExpiry(0);

        // SSL加密
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
                socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                http.getHttpClient().getConnectionManager().getSchemeRegistry().unregister("https");
                http.configRegisterScheme(new Scheme("https", socketFactory, 443));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mHttpHandler = http.send(method, URL, params, mCallBack);
    }


    public void cancel() {
        // Does nothing if no request was sent, for example after an offline start().
        if (mHttpHandler != null)
            mHttpHandler.cancel();
    }


    /**
     * Shared by start() and imageStart(). Each outcome is reported to mHttpEvent through onSuccess
     * or onError, except the codes the filter consumes.
     */
    private RequestCallBack<String> mCallBack = new RequestCallBack<String>() {

        @Override
        public void onFailure(HttpException e, String message) {
            LogUtils.i(TAG, mHttpEvent.mReqAction + "：数据获取失败 HttpException:" + e + ", ExceptionCode" + e.getExceptionCode() + "," + message);
            // Every transport failure is reported as code 1 with a generic retry-later text; the
            // HttpException detail reaches only the log.
            mHttpEvent.onError(1, mContext.getResources().getString(R.string.string_try_later));
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            LogUtils.i(TAG, mHttpEvent.mReqAction + "：数据获取成功:" + responseInfo.result);

            String data;
            try {
                JSONObject mJson = NBSJSONObjectInstrumentation.init(responseInfo.result);
                // optInt returns 0 when Status is missing, so a reply without Status is treated as
                // success.
                int code = mJson.optInt(TAG_CODE);
                String msg = mJson.optString(TAG_MSG);

                if (code == 0) {
                    data = mJson.optString(TAG_DATA);

                    // Takes the type argument of the event class's generic superclass; for
                    // example, an event declared over a list of items yields that list type, and
                    // Gson then builds that list from the Data string. A raw superclass or a
                    // String argument leaves Data as the raw string.
                    Type json = getSuperclassTypeParameter(mHttpEvent.getClass());
                    LogUtils.i(TAG, "json:" + json);
                    if (json != null && !json.equals(String.class)) {
                        mHttpEvent.onSuccess(NBSGsonInstrumentation.fromJson(new GsonBuilder().create(), data, json));
                    } else {
                        mHttpEvent.onSuccess(data);
                    }
                } else {
                    // With a filter set, codes 2, 5 and 6 are handed to its hooks and stop here
                    // without onError.
                    if (!filter(code))
                        return;

                    // mUseErrorData reports the Data field instead of Msg. getString throws if
                    // Data is absent, which lands in the JSON catch below.
                    if (mHttpEvent.mUseErrorData)
                        mHttpEvent.onError(code, mJson.getString(TAG_DATA));
                    else
                        mHttpEvent.onError(code, msg);
                }
            } catch (JSONException e) {
                // A body that is not a JSON object is reported as code 1 with the parse-failure
                // text.
                e.printStackTrace();
                LogUtils.i(TAG, "数据解析失败");
                mHttpEvent.onError(1, mContext.getResources().getString(R.string.string_analysis_failed));
            } catch (Exception e) {
                // Any other exception is reported as code 1 with the exception text, including
                // Gson type mismatches and exceptions thrown from the event's onSuccess.
                e.printStackTrace();
                mHttpEvent.onError(1, e.toString() + "error on response!");
            }
        }
    };


    private boolean filter(int code) {
        // A true result means the caller should still report the error.
        return null == mHttpFilter || filterEvt(code);
    }

    private boolean filterEvt(int code) {
        // Rebinding before a hook runs makes the hook act on the client that received this reply,
        // even if the filter was bound to another client after construction.
        mHttpFilter.setHttpClient(this);
        switch (code) {
            case 2:
                mHttpFilter.onTokenExpire();
                return false;
            case 5:
                mHttpFilter.onAppTokenExpire();
                return false;
            case 6:
                // For code 6, checkIsLogin may call onError(6) on the event, and the filter hook
                // runs either way.
                checkIsLogin();
                mHttpFilter.onNoneUserLogin();
                return false;
        }
        return true;
    }


    private void checkIsLogin() {
        SPUtils.LoginInfo loginInfo = SPUtils.getLoginInfo(BaseApplication.instance);
        // A missing saved login, or one without a name or password, counts as not logged in.
        if (null == loginInfo || loginInfo.userName == null || loginInfo.pwd == null) {
            mHttpEvent.onError(6, "请先登录");
        }
    }


    private Type getSuperclassTypeParameter(Class<?> subclass) {
        // Only the direct superclass is inspected, so an event class whose own superclass is a
        // plain class gets null here.
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Only the first type argument is used; canonicalizing it gives Gson a type it can compare
        // and cache.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

}
