/*
 * Holds the summary report's name, creation time and PDF address, exposed through getters only.
 */
package com.jaldavio.station.report.bean;

/**
 * 健康汇总报告（/api/App/PrintReport 的 Data）；ReportUrl 是报告 PDF 的地址，可为相对服务器的路径
 */
public class PDFReport {
    private String ReportName;
    private String CreateTime;
    private String ReportUrl;

    public String getReportName() {
        return ReportName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * PDFReportActivity prefixes a value that starts with / with the server base before
     * downloading.
     */
    public String getReportUrl() {
        return ReportUrl;
    }
}
