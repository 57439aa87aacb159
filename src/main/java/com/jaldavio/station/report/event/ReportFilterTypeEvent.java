/*
 * Immutable event that carries one int filter type, set in the constructor and only read back
 * through its getter.
 */
package com.jaldavio.station.report.event;

/**
 * 传递过滤条件
 */
public class ReportFilterTypeEvent {

    private int type;

    public ReportFilterTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
