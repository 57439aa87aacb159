/*
 * Builds the app-token request: a fixed action path, method code 1, and a parameter map holding
 * appId and appSecret, with the response typed as AppToken.
 */
package com.jaldavio.core.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.AppToken;

import java.util.HashMap;

public class HttpGetAppTokenEvent extends HttpEvent<AppToken> {
    public HttpGetAppTokenEvent(HttpListener<AppToken> listener) {
        super(listener);
        mReqAction = "/api/App/APPToken";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        mReqParams.put("appId", "YOUR_APP_ID");
        mReqParams.put("appSecret", "YOUR_APP_SECRET");
    }

}
