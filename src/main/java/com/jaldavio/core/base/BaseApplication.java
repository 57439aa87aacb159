/*
 * Keeps process-wide login state: the instance reference set in onCreate, the logged-in UserData,
 * the app token, and an HttpFilter that subclasses assign.
 */
package com.jaldavio.core.base;

import android.app.Application;

import com.jaldavio.core.net.HttpFilter;
import com.jaldavio.core.net.bean.UserData;

public class BaseApplication extends Application {

    public static BaseApplication instance;

    private UserData mUserData;
    private String mAppToken;
    protected HttpFilter mHttpFilter;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until the Application's onCreate runs, so static access before that
        // point gets null.
        instance = this;
    }

    public UserData getUserData() {
        return mUserData;
    }

    public void setUserData(UserData userData) {
        mUserData = userData;
    }

    public String getUserToken() {
        // The user token lives inside UserData, so with no user set it is null and hasUserToken
        // returns false.
        return mUserData == null ? null : mUserData.mUserToken;
    }

    public boolean hasUserToken() {
        return getUserToken() != null;
    }

    public String getAppToken() {
        return mAppToken;
    }

    public void setAppToken(String appToken) {
        mAppToken = appToken;
    }

    public HttpFilter getHttpFilter() {
        return mHttpFilter;
    }
}
