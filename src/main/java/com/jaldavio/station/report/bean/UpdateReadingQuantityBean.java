/*
 * Holds an article's ID and its read count as returned after the count was raised.
 */
package com.jaldavio.station.report.bean;

/**
 * 阅读量增加后的文章（/api/News/UpdateReadingQuantity 的 Data）
 */
public class UpdateReadingQuantityBean {
    private int ID;
    private int ReadingQuantity;

    public int getID() {
        return ID;
    }

    public int getReadingQuantity() {
        return ReadingQuantity;
    }
}
