/*
 * Maps a paged JSON response of articles through Gson SerializedName keys: the article list under
 * Data, plus a result code, a message, a page count and a record count.
 */
package com.jaldavio.station.myhealth.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultBean {

    public class Data {
        @SerializedName("Title")
        public String Title;
        @SerializedName("Category")
        public int Category;
        @SerializedName("ID")
        public int ID;
        @SerializedName("Body")
        public String Body;
        @SerializedName("MainImage")
        public String MainImage;
        @SerializedName("NewsCategory")
        public String NewsCategory;
        @SerializedName("NewLableList")
        public String NewLableList;
        @SerializedName("ReadingQuantity")
        public int ReadingQuantity;
        @SerializedName("IsCollectLink")
        public int IsCollectLink;

    }

    /**
     * The JSON key Data fills mData, so the field can be renamed safely, while changing the
     * annotation string breaks the mapping.
     */
    @SerializedName("Data")
    public ArrayList<Data> mData;
    @SerializedName("ResultCode")
    public int ResultCode;
    @SerializedName("ResultMessage")
    public String ResultMessage;
    @SerializedName("PagesCount")
    public int PagesCount;
    @SerializedName("RecordsCount")
    public int RecordsCount;
}
