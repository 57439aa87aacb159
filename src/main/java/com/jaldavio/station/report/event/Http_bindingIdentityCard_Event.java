/*
 * Builds a method code 0 request to /api/Admin/BindIDNumber carrying the member name, relation and
 * ID number exactly as passed; nothing is checked, so null or empty strings go into the map
 * unchanged.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;

import java.util.HashMap;

/**
 * 绑定自己或者体验者身份证 姓名 关系
 */
public class Http_bindingIdentityCard_Event extends HttpEvent {
    public Http_bindingIdentityCard_Event(String MemberName, String Relation, String IDNumber, HttpListener listener) {
        super(listener);
        mReqAction = "/api/Admin/BindIDNumber";
        mReqMethod = 0;
        mReqParams = new HashMap<>();
        mReqParams.put("MemberName", MemberName);
        mReqParams.put("Relation", Relation);
        mReqParams.put("IDNumber", IDNumber);
    }
}
