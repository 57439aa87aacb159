// Stand-in for the NetEase IM SDK's NIMClient (not rebuilt): hands out the services the app asks
// for; it shows no notifications, so their switches change nothing.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;

public class NIMClient {
    private static final AuthService AUTH = new AuthService.Local();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == AuthService.class)
            return (T) AUTH;
        throw new IllegalArgumentException("no IM service " + service.getName());
    }

    public static StatusCode getStatus() {
        return ((AuthService.Local) AUTH).mStatus;
    }

    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
