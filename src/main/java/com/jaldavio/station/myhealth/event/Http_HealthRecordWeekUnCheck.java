/*
 * Parameterless request to the weekly unchecked health record action, whose result reaches the
 * listener as a Boolean.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;

public class Http_HealthRecordWeekUnCheck extends HttpEvent<Boolean> {

    public Http_HealthRecordWeekUnCheck(HttpListener<Boolean> mListener) {
        super(mListener);
        mReqAction = "/api/HealthRecord/HealthRecordWeekUnCheck";
        mReqMethod = 1;
    }
}
