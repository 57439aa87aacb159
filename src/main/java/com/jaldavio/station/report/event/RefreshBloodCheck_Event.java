/*
 * Wraps one list of ReportRecordBean sub-item records. The constructor keeps the caller's
 * reference rather than a copy, so later changes to that list show through getSubitemList.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.station.report.bean.ReportRecordBean;

import java.util.List;

public class RefreshBloodCheck_Event {
    private List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList;

    public RefreshBloodCheck_Event(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        this.subitemList = subitemList;
    }

    public List<ReportRecordBean.DataBeanX.ListBean.DataBean> getSubitemList() {
        return subitemList;
    }
}
