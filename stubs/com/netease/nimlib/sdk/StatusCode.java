// Stand-in for the NetEase IM SDK's login status (not rebuilt).
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINING, LOGINED, PWD_ERROR
}
