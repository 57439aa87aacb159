/*
 * Builds a method code 1 request for body composition records, typed for a list result. The
 * listener comes first in the constructor, and the startTime argument is sent under the key date
 * rather than startTime.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.BodyCompositionBean;

import java.util.HashMap;
import java.util.List;

public class Http_getBodyComposition extends HttpEvent<List<BodyCompositionBean>> {
    public Http_getBodyComposition(HttpListener<List<BodyCompositionBean>> listener, String startTime) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/HealthRecord/GetBodyCompositionHealthRecord";
        mReqParams = new HashMap<>();
        mReqParams.put("date", startTime);
    }
}
