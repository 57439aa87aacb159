/*
 * Request for the meridian massage report over a given unit, delivering a list of
 * JingLuoCkeckBean.DataBean to the listener.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.JingLuoCkeckBean;

import java.util.HashMap;
import java.util.List;

public class Http_getJingluoWeekMonthRecord_Event extends HttpEvent<List<JingLuoCkeckBean.DataBean>> {

    public Http_getJingluoWeekMonthRecord_Event(int unit, HttpListener<List<JingLuoCkeckBean.DataBean>> mListener) {
        super(mListener);
        mReqAction = "/api/HealthRecord/GetMeridianMassageReport";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        // unit is sent as its decimal string, so 30 becomes "30"; no range check is done here.
        mReqParams.put("unit", unit+"");
    }
}
