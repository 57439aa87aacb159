/*
 * Wraps a list of ReportRecordBean sub-item records, set once in the constructor. The stored
 * reference is not copied, so any edits the sender makes later stay visible to readers.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.station.report.bean.ReportRecordBean;

import java.util.List;

public class RefreshBloodSugarCheck_Event {
    private List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList;

    public RefreshBloodSugarCheck_Event(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        this.subitemList = subitemList;
    }

    public List<ReportRecordBean.DataBeanX.ListBean.DataBean> getSubitemList() {
        return subitemList;
    }
}
