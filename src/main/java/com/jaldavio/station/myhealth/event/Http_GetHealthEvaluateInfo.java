/*
 * Parameterless request for the health evaluation info; the raw HttpEvent type leaves the
 * listener's result untyped.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;

/**
 * 评估报告
 */
public class Http_GetHealthEvaluateInfo extends HttpEvent {

    public Http_GetHealthEvaluateInfo(HttpListener mListener) {
        super(mListener);
        mReqAction="/api/HealthRecord/GetHealthEvaluateInfo";
        mReqMethod=1;
    }
}
