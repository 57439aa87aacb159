/*
 * Wraps one DiseaseSuggestBean.DataBean, set once in the constructor and read back through
 * getDataBean; a null is stored as given.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.station.myhealth.bean.DiseaseSuggestBean;

public class RefreshHealthSuggest_Event {
    private DiseaseSuggestBean.DataBean dataBean;

    public RefreshHealthSuggest_Event(DiseaseSuggestBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public DiseaseSuggestBean.DataBean getDataBean() {
        return dataBean;
    }
}
