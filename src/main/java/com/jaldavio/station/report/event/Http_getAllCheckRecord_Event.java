/*
 * Builds a method code 1 request to /api/HealthRecord/GetHealthRecord2 with a single date
 * parameter, passed through as the caller's string, and typed for one ReportDataBeanX result.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.InterfaceTransformationBean;

import java.util.HashMap;

public class Http_getAllCheckRecord_Event extends HttpEvent<InterfaceTransformationBean.ReportDataBeanX> {

    public Http_getAllCheckRecord_Event(String date, HttpListener<InterfaceTransformationBean.ReportDataBeanX> listener) {
        super(listener);
        mReqAction = "/api/HealthRecord/GetHealthRecord2";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        mReqParams.put("date", date);
    }
}
