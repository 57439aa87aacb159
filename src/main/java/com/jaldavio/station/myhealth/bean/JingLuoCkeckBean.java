/*
 * A meridian massage record with id, creation time, massage name and integer duration.
 * WeeklyJingluoFragment filters and sorts records by CreateTime and shows the name and duration in
 * each row.
 */
package com.jaldavio.station.myhealth.bean;

/**
 * 经络按摩记录（GetMeridianMassageReport 的一项）
 */
public class JingLuoCkeckBean {

    public static class DataBean {
        private String Id;
        private String CreateTime;
        private String MassageName;
        private int Duration;

        public String getId() {
            return Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getMassageName() {
            return MassageName;
        }

        public int getDuration() {
            return Duration;
        }
    }
}
