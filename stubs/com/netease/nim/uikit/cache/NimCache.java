// Stand-in for the NetEase IM UI kit's NimCache (not rebuilt): the login status comes from the
// SDK stand-in.
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class NimCache {
    public static StatusCode getStatusCode() {
        return NIMClient.getStatus();
    }
}
