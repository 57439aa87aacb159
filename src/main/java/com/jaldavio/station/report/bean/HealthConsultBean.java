/*
 * Carries one health news article per DataBean, with getters for its id, title, body, main image
 * and read count.
 */
package com.jaldavio.station.report.bean;

/**
 * 健康资讯（/api/News/Search 的 Data 是 DataBean 的列表）
 */
public class HealthConsultBean {

    public static class DataBean {
        private int ID;
        private String Title;
        private String Body;
        private String NewsCategory;
        private String MainImage;
        private int IsCollectLink;
        private int ReadingQuantity;
        private String ReleaseTime;
        private String LastModifiedTime;

        public int getID() {
            return ID;
        }

        public String getTitle() {
            return Title;
        }

        public String getBody() {
            return Body;
        }

        public String getMainImage() {
            return MainImage;
        }

        /**
         * UpdateReadingQuantityBean carries the same ID and ReadingQuantity pair after an
         * increment.
         */
        public int getReadingQuantity() {
            return ReadingQuantity;
        }
    }
}
