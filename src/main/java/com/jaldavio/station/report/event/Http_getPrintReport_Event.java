/*
 * Builds a method code 1 request to the same /api/App/PrintReport action as Http_SummaryReportPDF,
 * but with an empty parameter map and a PrintReportBean result type.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.PrintReportBean;

import java.util.HashMap;

/**
 * 获得打印报告内容
 */
public class Http_getPrintReport_Event extends HttpEvent<PrintReportBean> {
    public Http_getPrintReport_Event(HttpListener<PrintReportBean> listener) {
        super(listener);
        mReqAction = "/api/App/PrintReport";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
    }
}
