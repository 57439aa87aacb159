/*
 * Carries one list of ReportRecordBean sub-item records. Assignment keeps the sender's reference,
 * not a copy, so anything that changes that list later is seen by every reader.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.station.report.bean.ReportRecordBean;

import java.util.List;

public class RefreshGeneralCheck_Event {
    private List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList;

    public RefreshGeneralCheck_Event(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        this.subitemList = subitemList;
    }

    public List<ReportRecordBean.DataBeanX.ListBean.DataBean> getSubitemList() {
        return subitemList;
    }
}
