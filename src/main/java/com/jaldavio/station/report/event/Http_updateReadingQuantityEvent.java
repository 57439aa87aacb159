/*
 * Builds a method code 1 request to /api/News/UpdateReadingQuantity with one id under key id,
 * typed for an UpdateReadingQuantityBean result; each instance gets its own fresh parameter map.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.UpdateReadingQuantityBean;

import java.util.HashMap;

/**
 * 文章阅读量增加
 */
public class Http_updateReadingQuantityEvent extends HttpEvent<UpdateReadingQuantityBean> {

    public Http_updateReadingQuantityEvent(String id, HttpListener<UpdateReadingQuantityBean> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/News/UpdateReadingQuantity";
        mReqParams = new HashMap<>();
        mReqParams.put("id", id);
    }
}
