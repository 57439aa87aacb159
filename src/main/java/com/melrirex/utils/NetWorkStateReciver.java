/*
 * Reports network connectivity changes to two static callbacks. On each broadcast it asks
 * ConnectivityManager for the active network. A missing or unavailable network sends false to
 * listener, and an available one sends true to listener2.
 */
package com.melrirex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkStateReciver extends BroadcastReceiver {

    private static final String TAG = NetWorkStateReciver.class.getCanonicalName();
    /**
     * Static, so every instance of this receiver reports to the same callback; it is told only
     * about the offline case.
     */
    public static NetWorkStateListener listener;
    /**
     * Told only about the online case; when either field is null, that state is silently dropped.
     */
    public static NetListener listener2;

    @Override
    public void onReceive(Context context, Intent intent) {
        //1. 获取连接管理器
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //2. 判断当前手机处于什么状态
        NetworkInfo info = cManager.getActiveNetworkInfo();
        //3. 判断是否联网
        if (info == null || !info.isAvailable()) {
            //离线
            if (listener != null) {
                listener.currentState(false);
            }
        } else {
            //在线
            if (listener2 != null) {
                listener2.currentState(true);
            }
        }
    }

    public interface NetWorkStateListener {
        void currentState(boolean state);
    }

    public interface NetListener {
        void currentState(boolean state);
    }

}
