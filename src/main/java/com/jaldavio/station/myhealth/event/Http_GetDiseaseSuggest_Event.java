/*
 * Parameterless request for health advice, delivering a DiseaseSuggestBean.DataBean to the
 * listener; it sets only the action path and method code 1.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.DiseaseSuggestBean;

/**
 * 疾病建议
 */
public class Http_GetDiseaseSuggest_Event extends HttpEvent<DiseaseSuggestBean.DataBean> {

    public Http_GetDiseaseSuggest_Event(HttpListener<DiseaseSuggestBean.DataBean> mListener) {
        super(mListener);
        mReqAction = "/api/App/GetHealthAdvice";
        mReqMethod = 1;
    }
}
