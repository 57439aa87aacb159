/*
 * Describes a host lookup request with method code 1 and action "/api/App/Host"; it sends no
 * parameters and types its result as KmyyUrlBean.DataBean.
 */
package com.jaldavio.core.net.event;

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
