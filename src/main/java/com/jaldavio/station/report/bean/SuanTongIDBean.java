/*
 * Holds one sore-muscle check record id per DataBean, with a setter and a toString that prints it
 * as DataBean{Id='…'}.
 */
package com.jaldavio.station.report.bean;

/**
 * 酸痛检测记录的Id, newest first.
 */
public class SuanTongIDBean {

    public static class DataBean {

        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    '}';
        }
    }
}
