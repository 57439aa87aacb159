/*
 * Builds a request to the AddUserHealthPlan action whose result is a String. exeType is sent as
 * its decimal text, and the same date goes in both start and end, so the plan covers a single day.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;

import java.util.HashMap;

/**
 * 给当前成员某一天加一项计划（瑜伽、羽毛球、太极、慢跑），返回新计划项的 id
 */
public class Http_AddHealthPlan_Event extends HttpEvent<String> {

    public Http_AddHealthPlan_Event(int exeType, String date, HttpListener<String> listener) {
        super(listener);
        mReqAction = "/api/HealthRecord/AddUserHealthPlan";
        mReqMethod = 0;
        mReqParams = new HashMap<>();
        mReqParams.put("exeType", exeType + "");
        mReqParams.put("start", date);
        mReqParams.put("end", date);
    }
}
