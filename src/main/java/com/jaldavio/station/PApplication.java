package com.jaldavio.station;

import android.content.Context;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.util.ToastUtils;
import com.melrirex.massagecenter.bluetooth.BtDevice;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PApplication extends BaseApplication {

    public static PApplication instance;

    private BtDevice mUserDevice;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static PApplication getPApplication(Context context) {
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
}
