/*
 * Pairs one CheckHistoryBean record with a flag string. Both are set only in the constructor and
 * have no setters, so a receiver reads the pair exactly as it was sent.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.station.report.bean.CheckHistoryBean;

public class RefreshCheckHostoryRecord_Event {
    private CheckHistoryBean.DataBeanX.DataBean dataBean;
    private String flag;

    public RefreshCheckHostoryRecord_Event(CheckHistoryBean.DataBeanX.DataBean dataBean, String flag) {
        this.dataBean = dataBean;
        this.flag = flag;
    }

    public CheckHistoryBean.DataBeanX.DataBean getDataBean() {
        return dataBean;
    }

    public String getFlag() {
        return flag;
    }
}
