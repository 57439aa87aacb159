package com.jaldavio.station.helper.utils;

import android.content.Context;

import com.jaldavio.core.base.BaseApplication;

public class PUtils {

    // 没有登录用户时返回 false
    public static boolean checkHaveUser(Context context) {
        return checkHaveUser(context, true);
    }

    public static boolean checkHaveUser(Context context, boolean showLogin) {
        return BaseApplication.instance.hasUserToken();
    }
}
