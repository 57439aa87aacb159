/*
 * Builds a request to the DeleteUserHealthPlan action with detailId as its only parameter, sent
 * unchanged; the String result goes to the listener.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;

import java.util.HashMap;

/**
 * 删除当前成员的一项计划
 */
public class Http_DeleteHealthPlan_Event extends HttpEvent<String> {

    public Http_DeleteHealthPlan_Event(String detailId, HttpListener<String> listener) {
        super(listener);
        mReqAction = "/api/HealthRecord/DeleteUserHealthPlan";
        mReqMethod = 0;
        mReqParams = new HashMap<>();
        mReqParams.put("detailId", detailId);
    }
}
