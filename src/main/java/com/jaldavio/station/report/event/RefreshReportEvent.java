package com.jaldavio.station.report.event;

/**
 * 刷新可查看历史记录的日期数据
 */
public class RefreshReportEvent {
}
