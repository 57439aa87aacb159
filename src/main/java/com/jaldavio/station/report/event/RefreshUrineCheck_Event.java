/*
 * Wraps a list of ReportRecordBean sub-item records set in the constructor. The list itself is
 * shared, not copied, so changes the sender makes afterwards appear through getSubitemList.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.station.report.bean.ReportRecordBean;

import java.util.List;

public class RefreshUrineCheck_Event {
    private List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList;

    public RefreshUrineCheck_Event(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        this.subitemList = subitemList;
    }

    public List<ReportRecordBean.DataBeanX.ListBean.DataBean> getSubitemList() {
        return subitemList;
    }
}
