/*
 * Builds a method code 1 request to /api/HealthRecord/GetHealthRecordMonths with the year string
 * as its only parameter, typed for a list of Integer values.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;

import java.util.HashMap;
import java.util.List;

public class Http_getHasDataMonth_Event extends HttpEvent<List<Integer>> {

    public Http_getHasDataMonth_Event(String year,HttpListener<List<Integer>> listener) {
        super(listener);
        mReqAction = "/api/HealthRecord/GetHealthRecordMonths";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        mReqParams.put("year",year);
    }
}
