/*
 * Opens a one-to-one chat screen with the given chat account, started from the given context.
 */
package com.melrirex.yunxin.session;

import android.content.Context;

import com.netease.nim.uikit.session.P2PMessageActivity;

/**
 * 打开云信会话
 */
public class SessionHelper {

    /**
     * @param account 对方的云信账号
     * @param type 会话来源（2：技师/医生咨询）
     */
    public static void startP2PSession(Context context, String account, int type) {
        P2PMessageActivity.start(context, account);
    }
}
