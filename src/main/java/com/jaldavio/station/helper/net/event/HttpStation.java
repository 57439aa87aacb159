/*
 * Holds one event, getUserHealthPlan, whose result type is UserHealthPlan.DataBean.
 */
package com.jaldavio.station.helper.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.helper.net.bean.UserHealthPlan;

import java.util.HashMap;

public class HttpStation {

    // 当前成员在 start 到 end 之间的健康计划
    public static class getUserHealthPlan extends HttpEvent<UserHealthPlan.DataBean> {
        public getUserHealthPlan(String start, String end, HttpListener<UserHealthPlan.DataBean> listener) {
            super(listener);
            mReqAction = "/api/HealthRecord/GetUserHealthPlan";
            mReqMethod = 1;
            mReqParams = new HashMap<>();
            // start and end are stored exactly as given, so the caller decides their text format.
            // The order of the mReqAction and mReqMethod writes above does not matter.
            mReqParams.put("start", start);
            mReqParams.put("end", end);
        }
    }
}
