/*
 * Request for the statistics report that sends unit as a string parameter and delivers a
 * CheckCountBean.DataBean to the listener.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.CheckCountBean;

import java.util.HashMap;

public class Http_GetCheckCount_Event extends HttpEvent<CheckCountBean.DataBean> {

    public Http_GetCheckCount_Event(int unit,HttpListener<CheckCountBean.DataBean> mListener) {
        super(mListener);
        mReqAction = "/api/HealthRecord/GetStatisticsReport";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        // unit is converted with +"", so 7 is sent as "7"; no range check is done here.
        mReqParams.put("unit", unit+"");
    }
}
