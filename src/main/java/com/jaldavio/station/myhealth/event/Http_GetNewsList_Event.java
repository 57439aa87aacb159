/*
 * Holds one page of news entries: a result code and message, record and page counts, and the
 * entries as a list of the nested NewsBean. Every field is private and is read or written only
 * through its getter and setter, which store values as given. The class performs no request.
 */
package com.jaldavio.station.myhealth.event;

import java.util.List;

public class Http_GetNewsList_Event {

    private int ResultCode;
    private String ResultMessage;
    private int RecordsCount;
    private int PagesCount;
    /**
     * Data is null until setData is called, and getData returns that same list rather than a copy.
     */
    private List<NewsBean> Data;

    public String getResultMessage() {
        return ResultMessage;
    }

    public void setResultMessage(String resultMessage) {
        ResultMessage = resultMessage;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public int getPagesCount() {
        return PagesCount;
    }

    public void setPagesCount(int pagesCount) {
        PagesCount = pagesCount;
    }

    public int getRecordsCount() {
        return RecordsCount;
    }

    public void setRecordsCount(int recordsCount) {
        RecordsCount = recordsCount;
    }

    public List<NewsBean> getData() {
        return Data;
    }

    public void setData(List<NewsBean> data) {
        Data = data;
    }

    /**
     * NewsBean is an inner, non-static class whose only constructor is the full one. Creating one
     * needs an enclosing Http_GetNewsList_Event and all thirteen values, as in outer.new
     * NewsBean(...).
     */
    public class NewsBean {

        /**
         * ID is a String here, unlike the int ID of the consult list entries.
         */
        private String ID;
        private String Title;
        private String Body;
        private String LastModifiedTime;
        private String Category;
        private String NewsCategory;
        /**
         * LableCode, LableName and NewLableList are typed Object, so they accept any value, and
         * callers must check or cast the type when reading them.
         */
        private Object LableCode;
        private Object LableName;
        private String MainImage;
        private Object NewLableList;
        private int IsCollectLink;
        private int ReadingQuantity;
        private String ReleaseTime;

        /**
         * Copies each argument into its field in parameter order, with no checks; nulls are stored
         * as given.
         */
        public NewsBean(String ID, String title, String body, String lastModifiedTime, String category, String newsCategory, Object lableCode, Object lableName, String mainImage, Object newLableList, int isCollectLink, int readingQuantity, String releaseTime) {
            this.ID = ID;
            Title = title;
            Body = body;
            LastModifiedTime = lastModifiedTime;
            Category = category;
            NewsCategory = newsCategory;
            LableCode = lableCode;
            LableName = lableName;
            MainImage = mainImage;
            NewLableList = newLableList;
            IsCollectLink = isCollectLink;
            ReadingQuantity = readingQuantity;
            ReleaseTime = releaseTime;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        /**
         * These setters take parameters named like the fields, so this. is needed to assign the
         * field instead of the parameter.
         */
        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String Body) {
            this.Body = Body;
        }

        public String getLastModifiedTime() {
            return LastModifiedTime;
        }

        public void setLastModifiedTime(String LastModifiedTime) {
            this.LastModifiedTime = LastModifiedTime;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getNewsCategory() {
            return NewsCategory;
        }

        public void setNewsCategory(String NewsCategory) {
            this.NewsCategory = NewsCategory;
        }

        public Object getLableCode() {
            return LableCode;
        }

        public void setLableCode(Object LableCode) {
            this.LableCode = LableCode;
        }

        public Object getLableName() {
            return LableName;
        }

        public void setLableName(Object LableName) {
            this.LableName = LableName;
        }

        public String getMainImage() {
            return MainImage;
        }

        public void setMainImage(String MainImage) {
            this.MainImage = MainImage;
        }

        public Object getNewLableList() {
            return NewLableList;
        }

        public void setNewLableList(Object NewLableList) {
            this.NewLableList = NewLableList;
        }

        public int getIsCollectLink() {
            return IsCollectLink;
        }

        public void setIsCollectLink(int IsCollectLink) {
            this.IsCollectLink = IsCollectLink;
        }

        public int getReadingQuantity() {
            return ReadingQuantity;
        }

        public void setReadingQuantity(int ReadingQuantity) {
            this.ReadingQuantity = ReadingQuantity;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }
    }


}
