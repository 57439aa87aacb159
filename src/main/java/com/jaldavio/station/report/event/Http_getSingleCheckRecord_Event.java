/*
 * Builds a method code 1 request to /api/HealthRecord/GetItemTrend keyed by the itemId string,
 * typed for a list of SingleCheckRecordBean.DataBean entries.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.SingleCheckRecordBean;

import java.util.HashMap;
import java.util.List;

public class Http_getSingleCheckRecord_Event extends HttpEvent<List<SingleCheckRecordBean.DataBean>> {

    public Http_getSingleCheckRecord_Event(String itemId,int currentPage, int pageSize, int unit, HttpListener<List<SingleCheckRecordBean.DataBean>> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/HealthRecord/GetItemTrend";
        mReqParams = new HashMap<>();
        mReqParams.put("itemId",itemId);
    }
}
