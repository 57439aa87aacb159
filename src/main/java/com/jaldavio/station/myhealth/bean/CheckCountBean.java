/*
 * Holds three weekly counters, for health reports, pain tests and meridian massages, in a nested
 * DataBean. It has getters only, so the counters stay 0 unless a deserialiser sets the fields
 * reflectively.
 */
package com.jaldavio.station.myhealth.bean;

/**
 * 本周一体机、酸痛、经络的检测次数
 */
public class CheckCountBean {

    public static class DataBean {
        private int HealthReportCount;
        private int PainTestCount;
        private int MeridianMassageCount;

        public int getHealthReportCount() {
            return HealthReportCount;
        }

        public int getPainTestCount() {
            return PainTestCount;
        }

        public int getMeridianMassageCount() {
            return MeridianMassageCount;
        }
    }
}
