/*
 * Checks for a stored user token, opening the login screen when asked, and prefixes relative image
 * paths with the image host kept under IMAGE_URL in shared preferences.
 */
package com.jaldavio.station.helper.utils;

import android.content.Context;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.login.LoginActivity;

public class PUtils {

    // 没有登录用户时打开登录页并返回 false
    public static boolean checkHaveUser(Context context) {
        return checkHaveUser(context, true);
    }

    /**
     * Passing false makes the check silent, for callers that only want to know whether a user is
     * present.
     */
    public static boolean checkHaveUser(Context context, boolean showLogin) {
        if (BaseApplication.instance.hasUserToken())
            return true;
        if (showLogin)
            CommonUtils.startActivity(context, LoginActivity.class);
        return false;
    }

    // 服务器给的相对图片路径前加上图片主机；完整地址原样返回
    public static String convertUrl(String url) {
        // The "http" prefix test also lets https addresses through. With no stored IMAGE_URL, the
        // empty default leaves the relative path unchanged.
        if (url == null || url.isEmpty() || url.startsWith("http"))
            return url;
        return SPUtils.get(BaseApplication.instance, "IMAGE_URL", "").toString() + url;
    }
}
