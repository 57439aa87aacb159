/*
 * Wraps a list of ReportRecordBean sub-item records. The constructor stores the caller's reference
 * as is, so getSubitemList hands back that same list and reflects any later changes to it.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.station.report.bean.ReportRecordBean;

import java.util.List;

public class RefreshElectrocardioCheck_Event {
    private List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList;

    public RefreshElectrocardioCheck_Event(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        this.subitemList = subitemList;
    }

    public List<ReportRecordBean.DataBeanX.ListBean.DataBean> getSubitemList() {
        return subitemList;
    }
}
