/*
 * Starts the app process: it publishes the application as a static instance, initialises
 * ToastUtils, Foreground and ImageLoader, installs StationHttpFilter, and optionally points every
 * server URL at one override. It then fires two independent requests. fetchAppToken hands the new
 * token to setAppToken, and getHost stores the business and image hosts through SPUtils. Neither
 * request waits for the other, and a failure of either is only logged.
 */
package com.jaldavio.station;

import android.content.Context;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.AppToken;
import com.jaldavio.core.net.bean.KmyyUrlBean;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.event.HttpGetAppTokenEvent;
import com.jaldavio.core.net.event.Http_getKmyyUrl_Event;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.imchat.utils.Foreground;
import com.melrirex.massagecenter.bluetooth.BtDevice;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PApplication extends BaseApplication {

    public static final String TAG = "PApplication";

    /**
     * Assigned first in onCreate, so it is non-null for everything onCreate calls afterwards.
     */
    public static PApplication instance;

    /**
     * Held only in memory: null until setUserDevice is called, and lost when the process ends.
     */
    private BtDevice mUserDevice;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        Foreground.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Installed before either of the requests below is started.
        mHttpFilter = new StationHttpFilter(this);

        // 服务器地址：系统属性 station.server 指向的服务器
        String server = System.getProperty("station.server");
        // Without the property, the URLs keep the values HttpClient already holds. For a server S,
        // H5MALL_URL becomes S followed by the shop path, so S should carry no trailing slash.
        if (server != null) {
            HttpClient.JKFF_URL = server;
            HttpClient.WEB_PREFIX = server;
            HttpClient.JKBAT_URL = server;
            HttpClient.JKBAT_URL_H5 = server;
            HttpClient.H5MALL_URL = server + "/web/shop/o2o/index/userAuthenticationGet";
        }
        fetchAppToken();
        getHost();
    }

    private void fetchAppToken() {
        new HttpClient(this, new HttpGetAppTokenEvent(new HttpListener<AppToken>() {
            @Override
            public void onSuccess(AppToken response) {
                setAppToken(response.Token);
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, "APPToken: " + message);
            }
        }), null).start();
    }

    // 业务服务器和图片服务器的地址
    private void getHost() {
        new HttpClient(this, new Http_getKmyyUrl_Event(new HttpListener<KmyyUrlBean.DataBean>() {
            @Override
            public void onSuccess(KmyyUrlBean.DataBean response) {
                // The API host goes under KMYY_URL and the web host under IMAGE_URL; readers must
                // use these exact keys.
                SPUtils.put(PApplication.this, "KMYY_URL", response.getNH_ApiHost());
                SPUtils.put(PApplication.this, "IMAGE_URL", response.getNH_WebHost());
            }

            @Override
            public void onError(int code, String message) {
                // On failure nothing is written, so any values stored earlier stay in place.
                LogUtils.e(TAG, "Host: " + message);
            }
        }), null).start();
    }

    public static PApplication getPApplication(Context context) {
        // Casts the application context, so it throws ClassCastException if the running
        // Application is another class.
        return (PApplication) context.getApplicationContext();
    }

    public static PApplication getApplication(Context context) {
        return getPApplication(context);
    }

    public UserData getUserInfo() {
        return getUserData();
    }

    public void setUserInfo(UserData userData) {
        setUserData(userData);
    }

    public void setUserDevice(BtDevice device) {
        mUserDevice = device;
    }

    public BtDevice getUserDevice() {
        return mUserDevice;
    }
}
