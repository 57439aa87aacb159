/*
 * Groups two request classes that, as interface members, are implicitly public and static. Each
 * constructor passes the listener up, then sets the inherited method code, action path and, for
 * ClearExamResult, a parameter map.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.TCMConstitutionalBean;

import java.util.HashMap;

/**
 * 中医体质
 */
public interface HttpTCMC {

    /**
     * 查询中医体质结果
     */
    public class GetTCMConstitutional extends HttpEvent<TCMConstitutionalBean.DataBean> {

        public GetTCMConstitutional(HttpListener<TCMConstitutionalBean.DataBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetTCMConstitutional";
        }

    }

    /**
     * 清除中医体质结果
     */
    public static class ClearExamResult extends HttpEvent {
        public ClearExamResult(String key, HttpListener listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/FilingTcmExam";
            // The key argument goes into a new map under the name key unchanged; HashMap accepts a
            // null value, so a null key is stored as null.
            mReqParams = new HashMap<>();
            mReqParams.put("key", key);
        }
    }
}
