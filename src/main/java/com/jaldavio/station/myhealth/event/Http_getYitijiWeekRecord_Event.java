package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.YitijiRecordBean;

import java.util.HashMap;
import java.util.List;

/**
 * 某年某月的一体机检测记录，周报按周所跨的月份分别请求
 */
public class Http_getYitijiWeekRecord_Event extends HttpEvent<List<YitijiRecordBean>> {

    public Http_getYitijiWeekRecord_Event(String year, String month, HttpListener<List<YitijiRecordBean>> listener) {
        super(listener);
        mReqAction = "/api/HealthRecord/GetHealthRecordDays2";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        mReqParams.put("year", year);
        mReqParams.put("month", month);
    }
}
