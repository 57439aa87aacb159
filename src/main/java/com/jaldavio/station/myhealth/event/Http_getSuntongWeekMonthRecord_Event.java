/*
 * Request for the pain test report over a given unit, delivering a list of
 * SuanTongCheckDetailForHistory.SuantongDetailDataBean. It mirrors the statistics and meridian
 * report requests, differing only in action path and result type.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.SuanTongCheckDetailForHistory;

import java.util.HashMap;
import java.util.List;

public class Http_getSuntongWeekMonthRecord_Event extends HttpEvent<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>> {

    public Http_getSuntongWeekMonthRecord_Event(int unit,HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>> mListener) {
        super(mListener);
        mReqAction = "/api/HealthRecord/GetPainTestReport";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        // The int unit is sent as a string, so 1 becomes "1".
        mReqParams.put("unit", unit+"");
    }
}
