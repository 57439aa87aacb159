/*
 * Holds a custom massage program as parsed from the server: a DataBean with a list of segments,
 * each carrying its order, start and end times, an offset and a list of parameter values.
 */
package com.jaldavio.station.report.bean;

import java.util.List;

/**
 * 自定义推拿程序：每段的顺序、起止时间、偏移和动作参数
 */
public class CastomProgramBean {

    /**
     * Wraps the segment list; getDetailList() returns null unless the response filled it.
     */
    public static class DataBean {
        private List<DetailListBean> DetailList;

        public List<DetailListBean> getDetailList() {
            return DetailList;
        }
    }

    public static class DetailListBean {
        private String Orders;
        private int StartTime;
        private int EndTime;
        private String OffsetOrigin;
        private List<UnitDetailListBean> UnitDetailList;

        public String getOrders() {
            return Orders;
        }

        public int getStartTime() {
            return StartTime;
        }

        public int getEndTime() {
            return EndTime;
        }

        public String getOffsetOrigin() {
            return OffsetOrigin;
        }

        public List<UnitDetailListBean> getUnitDetailList() {
            return UnitDetailList;
        }
    }

    /**
     * One parameter of a segment, kept as text: a value and its code.
     */
    public static class UnitDetailListBean {
        private String ParamValue;
        private String ValueCode;

        public String getParamValue() {
            return ParamValue;
        }

        public String getValueCode() {
            return ValueCode;
        }
    }
}
