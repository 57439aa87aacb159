/*
 * Holds one page of the consult list reply: result code and message, paging counts and a list of
 * Data items. Each value has a getter and setter over the same field, and most fields are also
 * public, so direct writes and setter calls change the same state. AllowPaging is private and is
 * reached only through isAllowPaging and setAllowPaging. Nothing here checks the counts against
 * each other or against the size of mData.
 */
package com.jaldavio.station.myhealth;

import java.util.ArrayList;

public class Http_GetConsultList_Event {

    /**
     * ResultMessage : 获取列表数据成功！
     * ResultCode : 100
     * PagesCount : 1
     * RecordsCount : 4
     * PageIndex : 1
     * AllowPaging : true
     * PageSize : 10
     */

    public int ResultCode;
    /**
     * The int fields hold 0 and the boolean holds false until something sets them.
     */
    public int PagesCount;
    public int RecordsCount;
    public int PageIndex;
    private boolean AllowPaging;
    public int PageSize;

    /**
     * Null until set; setmData stores the given list itself, so later changes to that list show
     * through getmData.
     */
    public ArrayList<Data> mData;

    public String getResultMessage() {
        return ResultMessage;
    }

    public void setResultMessage(String resultMessage) {
        ResultMessage = resultMessage;
    }

    /**
     * Declared after the methods that use it; Java fields are in scope across the whole class, so
     * the order does not matter.
     */
    public String ResultMessage;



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

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this reply.
     */
    public ArrayList<Data> getmData() {
        return mData;
    }

    public void setmData(ArrayList<Data> mData) {
        this.mData = mData;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public boolean isAllowPaging() {
        return AllowPaging;
    }

    public void setAllowPaging(boolean allowPaging) {
        AllowPaging = allowPaging;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * Data is an inner class, not a static nested one, so each instance belongs to an enclosing
     * Http_GetConsultList_Event and must be created from one.
     */
    public class Data {
        /**
         * ID : 79
         * Body : 专科特色：
         * Category : 专业学科
         * NewsCategory : 专业学科
         * MainImage : /Upload/Image/20180510/6361506614491996731067046.png
         * NewLableList : [{"LableCode":"5","LableName":"医生"},{"LableCode":"18","LableName":"针灸循经按摩科"},{"LableCode":"21","LableName":"60后"}]
         * IsCollectLink : 0
         * ReadingQuantity : 1
         * LastModifiedTime : 2018-07-14 16:06:03
         * ReleaseTime : 2018/7/12
         * HelpfulCount : 0
         * Author :
         * SourceName :
         * Abstract :
         * Sort : 1000
         */

        public int ID;
        /**
         * ID is an int here, while the news list item keeps its ID as a String, so the two item
         * types don't share id handling.
         */
        public String Title;
        public String Body;
        public String Category;
        public String NewsCategory;
        public String MainImage;
        public String NewLableList;
        /**
         * IsCollectLink and ReadingQuantity are plain ints, 0 in the sample and 0 by default until
         * set.
         */
        public int IsCollectLink;
        public int ReadingQuantity;
        /**
         * These five are private and are reached only through their getters and setters, unlike
         * the public fields above.
         */
        private String LastModifiedTime;
        private String ReleaseTime;
        public int HelpfulCount;
        private String Author;
        private String SourceName;
        private String Abstract;
        private int Sort;

        /**
         * Each accessor reads or writes exactly its own field with no checks, so any int, null or
         * empty string passes through unchanged.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String body) {
            Body = body;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public String getNewsCategory() {
            return NewsCategory;
        }

        public void setNewsCategory(String newsCategory) {
            NewsCategory = newsCategory;
        }

        public String getMainImage() {
            return MainImage;
        }

        public void setMainImage(String mainImage) {
            MainImage = mainImage;
        }

        public String getNewLableList() {
            return NewLableList;
        }

        public void setNewLableList(String newLableList) {
            NewLableList = newLableList;
        }

        public int getIsCollectLink() {
            return IsCollectLink;
        }

        public void setIsCollectLink(int isCollectLink) {
            IsCollectLink = isCollectLink;
        }

        public int getReadingQuantity() {
            return ReadingQuantity;
        }

        public void setReadingQuantity(int readingQuantity) {
            ReadingQuantity = readingQuantity;
        }

        public String getLastModifiedTime() {
            return LastModifiedTime;
        }

        public void setLastModifiedTime(String lastModifiedTime) {
            LastModifiedTime = lastModifiedTime;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public int getHelpfulCount() {
            return HelpfulCount;
        }

        public void setHelpfulCount(int helpfulCount) {
            HelpfulCount = helpfulCount;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String sourceName) {
            SourceName = sourceName;
        }

        public String getAbstract() {
            return Abstract;
        }

        /**
         * The parameter is named anAbstract because abstract is a Java keyword and can't be used
         * as a name.
         */
        public void setAbstract(String anAbstract) {
            Abstract = anAbstract;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
}
