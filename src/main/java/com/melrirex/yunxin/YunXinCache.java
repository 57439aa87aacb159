/*
 * Holds the logged-in chat account and one notification config in static fields for the whole
 * process. The config is created on first request and the same object is returned after that.
 */
package com.melrirex.yunxin;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信登录后的账号和默认消息提醒配置
 */
public class YunXinCache {

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        YunXinCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }
}
