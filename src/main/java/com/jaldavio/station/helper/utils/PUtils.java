package com.jaldavio.station.helper.utils;

import android.content.Context;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.login.LoginActivity;

public class PUtils {

    // 没有登录用户时打开登录页并返回 false
    public static boolean checkHaveUser(Context context) {
        return checkHaveUser(context, true);
    }

    public static boolean checkHaveUser(Context context, boolean showLogin) {
        if (BaseApplication.instance.hasUserToken())
            return true;
        if (showLogin)
            CommonUtils.startActivity(context, LoginActivity.class);
        return false;
    }
}
