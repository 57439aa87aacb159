/*
 * Holds one page of a paged list of article-like entries: paging counts, a result code and
 * message, and the items as a list of the nested Data type. Most fields are public and are also
 * exposed through getters and setters that read and write the same fields without checks. The
 * class sends no request itself.
 */
package com.jaldavio.station.myhealth.event;

import java.util.ArrayList;

public class Http_GetConsultList_Event {

    /**
     * PagesCount, PageIndex, PageSize and RecordsCount are independent ints and nothing here keeps
     * them consistent. For example, setting RecordsCount to 45 with PageSize 10 does not make
     * PagesCount 5.
     */
    public int PagesCount;
    public int PageIndex;
    /**
     * AllowPaging is private, unlike its neighbours, so it is reachable only through isAllowPaging
     * and setAllowPaging.
     */
    private boolean AllowPaging;
    public int PageSize;
    public int RecordsCount;
    /**
     * mData is null until set. The getter hands out the same list, so changes made to it show up
     * in this object.
     */
    public ArrayList<Data> mData;
    /**
     * ResultCode and ResultMessage are stored as given; no code value is interpreted here.
     */
    public int ResultCode;
    public String ResultMessage;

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
     * Data is an inner, non-static class, so each instance needs an enclosing
     * Http_GetConsultList_Event, as in outer.new Data().
     */
    public class Data {
        public int ID;
        public String Title;
        public String Body;
        public String Category;
        public String NewsCategory;
        public String MainImage;
        public String NewLableList;
        /**
         * IsCollectLink and ReadingQuantity are plain ints stored as given, with no range
         * enforced.
         */
        public int IsCollectLink;
        public int ReadingQuantity;
        /**
         * LastModifiedTime, ReleaseTime, Author, SourceName, Abstract and Sort are private and
         * reachable only through accessors, while the other fields are also public.
         */
        private String LastModifiedTime;
        private String ReleaseTime;
        public int HelpfulCount;
        private String Author;
        private String SourceName;
        private String Abstract;
        private int Sort;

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
         * The parameter is named anAbstract because abstract is a Java keyword. The field Abstract
         * differs in case, so it is a legal name.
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
