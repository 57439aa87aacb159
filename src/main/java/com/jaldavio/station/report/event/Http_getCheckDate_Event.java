/*
 * Builds a method code 1 request to /api/App/GetPhysicalExamHisDate with no parameter map set,
 * typed for a list of CheckDateBean.Data entries.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.CheckDateBean;

import java.util.List;

/**
 * 查询检测记录日期
 */
public class Http_getCheckDate_Event extends HttpEvent<List<CheckDateBean.Data>> {

    public Http_getCheckDate_Event(HttpListener<List<CheckDateBean.Data>> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/App/GetPhysicalExamHisDate";
    }
}
