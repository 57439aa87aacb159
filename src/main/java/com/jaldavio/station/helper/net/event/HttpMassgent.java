/*
 * Two events for technician consultations, built like the doctor events: each sets a method code,
 * an API path and a string parameter map. mReqMethod is 0 for AddTechnicianIM and 1 for
 * HasTEConsult.
 */
package com.jaldavio.station.helper.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;

import java.util.HashMap;

/**
 * 技师咨询
 */
public class HttpMassgent {

    // 开始与技师的咨询（记下技师、来源 IP 和客户端版本）
    public static class AddTechnicianIM extends HttpEvent<String> {
        public AddTechnicianIM(String technicianID, String ip, String source, HttpListener<String> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/AddTechnicianIM";
            mReqParams = new HashMap<>();
            mReqParams.put("TechnicianID", technicianID);
            mReqParams.put("IP", ip);
            mReqParams.put("Source", source);
        }
    }

    // 成员今天是否已有进行中的技师咨询
    public static class HasTEConsult extends HttpEvent<Boolean> {
        /**
         * The listener comes first here, the reverse of AddTechnicianIM, so callers must pass the
         * arguments in this order.
         */
        public HasTEConsult(HttpListener<Boolean> listener, String memberId) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/HasTEConsult";
            mReqParams = new HashMap<>();
            mReqParams.put("memberId", memberId);
        }
    }
}
