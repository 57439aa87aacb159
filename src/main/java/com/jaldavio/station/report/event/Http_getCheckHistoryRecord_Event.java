/*
 * Builds a method code 1 request to /api/HealthRecord/GetHealthRecordDays2 for one year and month,
 * typed for a list of HistoryDataBeanX entries.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.InterfaceTransformationBean;

import java.util.HashMap;
import java.util.List;

/**
 * 按年月查询检测历史记录
 */
public class Http_getCheckHistoryRecord_Event extends HttpEvent<List<InterfaceTransformationBean.HistoryDataBeanX>> {

    public Http_getCheckHistoryRecord_Event(String Year,String month,HttpListener<List<InterfaceTransformationBean.HistoryDataBeanX>> listener) {
        super(listener);
        mReqAction = "/api/HealthRecord/GetHealthRecordDays2";
        mReqMethod = 1;

        mReqParams = new HashMap<>();
        // Year and month go out as strings under lowercase keys with no range or format check, so
        // a month of "13" or "3" is sent exactly as given.
        mReqParams.put("year",Year);
        mReqParams.put("month",month);

    }
}
