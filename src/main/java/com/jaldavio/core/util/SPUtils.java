/*
 * Reads and writes the private preferences file share_data, picking the typed put or get from the
 * runtime type of the value or default. getLoginInfo and saveLoginInfo store a user name and
 * password under fixed keys through the same two methods.
 */
package com.jaldavio.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，值的类型由默认值决定。
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Boolean, Integer, Long and Float keep their type, and null removes the key. Anything
        // else is stored as its toString text, e.g. a Double 1.5 becomes the string "1.5".
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply writes in the background, so put returns before the file is saved.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A String or null default reads a string. Any other default type throws
        // ClassCastException on this cast, as does a stored value of another type.
        return sp.getString(key, (String) defaultObject);
    }

    public static class LoginInfo {
        public String userName;
        public String pwd;
    }

    public static LoginInfo getLoginInfo(Context context) {
        LoginInfo info = new LoginInfo();
        // With nothing saved, both fields come back null.
        info.userName = (String) get(context, "userName", null);
        info.pwd = (String) get(context, "pwd", null);
        return info;
    }

    public static void saveLoginInfo(Context context, LoginInfo info) {
        // A null info removes both keys.
        put(context, "userName", info == null ? null : info.userName);
        put(context, "pwd", info == null ? null : info.pwd);
    }
}
