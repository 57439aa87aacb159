/*
 * Parameterless request for the health evaluation score, whose result reaches the listener as a
 * HealthScore; it sets only the action path and method code 1.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.HealthScore;

public class Http_GetHealthScore extends HttpEvent<HealthScore> {

    public Http_GetHealthScore(HttpListener<HealthScore> mListener) {
        super(mListener);
        mReqAction = "/api/HealthRecord/GetHealthEvaluateSore";
        mReqMethod = 1;
    }
}
