/*
 * Builds the mall entry URL: the mall base address, the signed-in user's two tokens and the page
 * to open once the mall has checked them.
 */
package com.jaldavio.station.utils;

import android.content.Context;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.bean.UserData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 商城页面：先经商城的用户认证，再跳到要看的页面
 */
public class MailUtils {

    public static String encryptionMailURL(Context context, String redirectUrl) {
        // With no signed-in user both token parameters are sent empty.
        UserData user = BaseApplication.instance.getUserData();
        try {
            return HttpClient.H5MALL_URL + "?token=" + (user == null ? "" : user.Token)
                    + "&usertoken=" + (user == null ? "" : user.mUserToken)
                    + "&redirect=" + URLEncoder.encode(redirectUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return redirectUrl;
        }
    }
}
