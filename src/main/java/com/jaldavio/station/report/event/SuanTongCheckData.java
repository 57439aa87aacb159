/*
 * Groups the request definitions for check records as nested HttpEvent subclasses. Each one fills
 * the inherited fields in its constructor: mReqMethod is always 1, mReqAction is an /api/App path,
 * and mReqParams holds the string query values. The typed HttpListener passed in receives the
 * parsed result, so the generic type of each class must match what its endpoint returns. The
 * requests are then run by an HttpClient, as the fragments below do with their own events.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.SuanTongCheckDetailForHistory;
import com.jaldavio.station.report.bean.SuanTongCheckListBean;
import com.jaldavio.station.report.bean.SuanTongIDBean;

import java.util.HashMap;
import java.util.List;

public interface SuanTongCheckData {
    /**
     * 根据Id获取检查详情
     */
    class HttpSuanTongCheckGetDetailByID extends HttpEvent<SuanTongCheckListBean.DataBean> {
        public HttpSuanTongCheckGetDetailByID(String Id, HttpListener<SuanTongCheckListBean.DataBean> mListener) {
            super(mListener);
            // The request method code 1 is shared by every request in this interface.
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestDetail";
            mReqParams = new HashMap<>();
            // The key "Id" is capitalised exactly as the server parameter expects, and the value
            // is passed through unchanged.
            mReqParams.put("Id", Id);
        }
    }

    /**
     * 搜索检查记录
     */
    class HttpSuanTongCheckGetIDList extends HttpEvent<List<SuanTongIDBean.DataBean>> {
        public HttpSuanTongCheckGetIDList(HttpListener<List<SuanTongIDBean.DataBean>> mListener) {
            // This request sends no parameters; it never assigns mReqParams and sets only the
            // method and the action.
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestSimpleList";
        }
    }

    /**
     * 搜索该年有数据的月份
     */
    class HttpSuanTongCheckGetMonthForYear extends HttpEvent<List<Integer>> {
        public HttpSuanTongCheckGetMonthForYear(String year, HttpListener<List<Integer>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestDate";
            mReqParams = new HashMap<>();
            // The key carries a "request." prefix, which is also used by the year-and-month query
            // below.
            mReqParams.put("request.year", year);
        }
    }


    /**
     * 根据年月搜索出该月的数据
     */
    class HttpSuanTongCheckForYearMonth extends HttpEvent<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>> {
        public HttpSuanTongCheckForYearMonth(
                String year,
                String month,
                HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestDateList";
            mReqParams = new HashMap<>();
            mReqParams.put("request.year", year);
            // Year and month both go as strings, so their formatting (for example "3" versus "03")
            // is left entirely to the caller.
            mReqParams.put("request.month", month);
        }
    }


    /**
     * Fetches the full list in a single page: page 1 with a page size of 365, both sent as
     * strings.
     */
    class HttpSuanTongDetail extends HttpEvent<List<SuanTongCheckListBean.DataBean>> {
        public HttpSuanTongDetail(HttpListener<List<SuanTongCheckListBean.DataBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestList";
            mReqParams = new HashMap<>();
            mReqParams.put("pageIndex", "1");
            mReqParams.put("pageSize", "365");
        }
    }
}
