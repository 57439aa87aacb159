/*
 * Holds a paged response parsed with Gson: a result code and message, a list of Data entries, and
 * total record and page counts. @SerializedName maps each capitalised JSON key to its field, so
 * mData is read from the "Data" key.
 */
package com.jaldavio.station.myhealth;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultBean {
    @SerializedName("ResultCode")
    public int ResultCode;
    @SerializedName("ResultMessage")
    public String ResultMessage;
    @SerializedName("Data")
    public ArrayList<Data> mData;
    @SerializedName("RecordsCount")
    public int RecordsCount;
    @SerializedName("PagesCount")
    public int PagesCount;

    /**
     * One list entry; as a non-static inner class, each instance is tied to an enclosing
     * ConsultBean.
     */
    public class Data {
        @SerializedName("ID")
        public int ID;
        @SerializedName("Title")
        public String Title;
        @SerializedName("NewLableList")
        public String NewLableList;
        @SerializedName("Body")
        public String Body;
        @SerializedName("NewsCategory")
        public String NewsCategory;
        @SerializedName("MainImage")
        public String MainImage;
        @SerializedName("Category")
        public int Category;
        @SerializedName("IsCollectLink")
        public int IsCollectLink;
        @SerializedName("ReadingQuantity")
        public int ReadingQuantity;
    }
}
