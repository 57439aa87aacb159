/*
 * Builds a method code 1 request to /api/App/Host with no parameters, typed for a
 * KmyyUrlBean.DataBean result.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.KmyyUrlBean;

public class Http_getKmyyUrl_Event extends HttpEvent<KmyyUrlBean.DataBean> {
    public Http_getKmyyUrl_Event(HttpListener<KmyyUrlBean.DataBean> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/App/Host";
    }
}
