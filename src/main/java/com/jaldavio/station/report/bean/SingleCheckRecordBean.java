/*
 * Holds one trend point per DataBean: the item name, when it was measured, and its result, each as
 * text.
 */
package com.jaldavio.station.report.bean;

/**
 * One point of an item's trend. CreateDate is "yyyy-MM-dd HH:mm:ss" and Result a number as text.
 */
public class SingleCheckRecordBean {

    public static class DataBean {

        private String Name;
        /**
         * BaseHistoryRecordActivity.toPoints needs at least 10 characters here and turns
         * characters 5–6 and 8–9 into an MM/dd label; shorter values are skipped.
         */
        private String CreateDate;
        /**
         * A result that does not parse as a float after trimming drops the point from the chart.
         */
        private String Result;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Name='" + Name + '\'' +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", Result='" + Result + '\'' +
                    '}';
        }
    }
}
