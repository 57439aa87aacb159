/*
 * Builds a method code 1 request for the /api/App/PrintReport action with no parameter map, typed
 * for a PDFReport result.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.PDFReport;

public class Http_SummaryReportPDF extends HttpEvent<PDFReport> {
    public Http_SummaryReportPDF(HttpListener<PDFReport> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/App/PrintReport";
    }
}
