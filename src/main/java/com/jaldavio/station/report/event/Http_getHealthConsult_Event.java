/*
 * Builds a paged method code 1 request to /api/News/Search. Page index and size arrive as strings
 * and are sent unchanged, so the caller must format them itself, for example "1" and "10".
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.HealthConsultBean;

import java.util.HashMap;
import java.util.List;

public class Http_getHealthConsult_Event extends HttpEvent<List<HealthConsultBean.DataBean>> {
    public Http_getHealthConsult_Event(String pageIndex, String pageSize, HttpListener<List<HealthConsultBean.DataBean>> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/News/Search";
        mReqParams = new HashMap<>();
        mReqParams.put("pageIndex", pageIndex);
        mReqParams.put("pageSize", pageSize);

    }
}
