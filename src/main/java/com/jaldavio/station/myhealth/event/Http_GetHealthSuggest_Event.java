/*
 * Request for rehabilitation advice keyed by a Codes string, delivering a
 * HealthSuggestBean.DataBean to the listener.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.HealthSuggestBean;

import java.util.HashMap;

/**
 * 健康建议
 */
public class Http_GetHealthSuggest_Event extends HttpEvent<HealthSuggestBean.DataBean> {

    public Http_GetHealthSuggest_Event(String Codes, HttpListener<HealthSuggestBean.DataBean> mListener) {
        super(mListener);
        mReqAction = "/api/App/GetTCMRehabilitas";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        // Codes is put as given, with no format check, so the caller must build the exact string
        // the action expects.
        mReqParams.put("Codes", Codes);
    }
}
