/*
 * Writes the chat account and token as strings into the private "Yunxin" preferences file.
 * UserPreferences reads the same file through the package-visible getter.
 */
package com.melrirex.yunxin.preference;

import android.content.SharedPreferences;

import com.jaldavio.core.base.BaseApplication;

/**
 * 保存云信账号和 token
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        // apply writes to disk in the background, so the value is visible at once but may not yet
        // be stored.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    static SharedPreferences getSharedPreferences() {
        return BaseApplication.instance.getSharedPreferences("Yunxin", 0);
    }
}
