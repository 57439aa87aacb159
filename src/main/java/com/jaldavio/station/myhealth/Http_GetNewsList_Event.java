/*
 * Holds one page of the news list reply: result message and code, page and record counts, and a
 * list of NewsBean items. All fields are private and are reached only through getters and setters
 * that store and return values as given, with no copies or checks. Each NewsBean carries one
 * article's id, title, body, times, categories, image path, labels and counters. A NewsBean can be
 * built in one step through its thirteen-argument constructor.
 */
package com.jaldavio.station.myhealth;

import java.util.List;

public class Http_GetNewsList_Event {

    /**
     * ResultMessage : 获取列表数据成功！
     * ResultCode : 100
     * PagesCount : 1
     * RecordsCount : 4
     * Data : [{"ID":"103","Title":"测试","Body":"&lt;p&gt;测试&lt;/p&gt;","LastModifiedTime":"2018-11-01 15:38:37","Category":"健康资讯","NewsCategory":"健康资讯","LableCode":null,"LableName":null,"MainImage":"/Upload/Image/20181101/636770287171620806662.png","NewLableList":null,"IsCollectLink":0,"ReadingQuantity":0,"ReleaseTime":"2018/11/1 15:38:38"},{"ID":"100","Title":"测试","Body":"&lt;p&gt;测试&lt;/p&gt;","LastModifiedTime":"2018-10-25 16:47:12","Category":"健康资讯","NewsCategory":"健康资讯","LableCode":null,"LableName":null,"MainImage":"/Upload/Image/20181025/636762384327576599627.png","NewLableList":null,"IsCollectLink":0,"ReadingQuantity":0,"ReleaseTime":"2018/10/25 16:47:13"},{"ID":"99","Title":"测试","Body":"&lt;p&gt;&lt;img src=&quot;/Upload/Image/20181025/636762319723402286573.png&quot; /&gt;&lt;/p&gt;","LastModifiedTime":"2018-10-25 16:38:07","Category":"健康资讯","NewsCategory":"健康资讯","LableCode":null,"LableName":null,"MainImage":null,"NewLableList":null,"IsCollectLink":0,"ReadingQuantity":0,"ReleaseTime":"2018/10/25 16:38:07"},{"ID":"94","Title":"测试","Body":"&lt;p&gt;测试&lt;/p&gt;","LastModifiedTime":"2018-10-18 15:53:55","Category":"健康资讯","NewsCategory":"健康资讯","LableCode":null,"LableName":null,"MainImage":"/Upload/Image/20181018/636753368358558652432.png","NewLableList":null,"IsCollectLink":0,"ReadingQuantity":0,"ReleaseTime":"2018/10/18 15:53:55"}]
     */

    private String ResultMessage;
    /**
     * The counts are ints that stay 0 until set. Nothing relates RecordsCount to the size of Data,
     * so code that pages must read both.
     */
    private int ResultCode;
    private int PagesCount;
    private int RecordsCount;
    /**
     * Null until setData runs; setData keeps the caller's list itself, so later edits to that list
     * show through getData.
     */
    private List<NewsBean> Data;

    public String getResultMessage() {
        return ResultMessage;
    }

    public void setResultMessage(String ResultMessage) {
        this.ResultMessage = ResultMessage;
    }

    /**
     * Returns the stored code unchanged; this class does not decide which codes count as success.
     */
    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public int getPagesCount() {
        return PagesCount;
    }

    public void setPagesCount(int PagesCount) {
        this.PagesCount = PagesCount;
    }

    public int getRecordsCount() {
        return RecordsCount;
    }

    public void setRecordsCount(int RecordsCount) {
        this.RecordsCount = RecordsCount;
    }

    /**
     * Can return null when no list was set, and a for-each over null throws NullPointerException,
     * so callers check first.
     */
    public List<NewsBean> getData() {
        return Data;
    }

    public void setData(List<NewsBean> Data) {
        this.Data = Data;
    }

    /**
     * NewsBean is an inner class, not a static nested one, so building one with the constructor
     * needs an enclosing Http_GetNewsList_Event, as in reply.new NewsBean(...).
     */
    public class NewsBean {
        /**
         * ID : 103
         * Title : 测试
         * Body : &lt;p&gt;测试&lt;/p&gt;
         * LastModifiedTime : 2018-11-01 15:38:37
         * Category : 健康资讯
         * NewsCategory : 健康资讯
         * LableCode : null
         * LableName : null
         * MainImage : /Upload/Image/20181101/636770287171620806662.png
         * NewLableList : null
         * IsCollectLink : 0
         * ReadingQuantity : 0
         * ReleaseTime : 2018/11/1 15:38:38
         */

        private String ID;
        private String Title;
        private String Body;
        private String LastModifiedTime;
        private String Category;
        private String NewsCategory;
        /**
         * LableCode, LableName and NewLableList are typed Object, so callers get back exactly what
         * was stored, null included, and must test its runtime type before casting it.
         */
        private Object LableCode;
        private Object LableName;
        private String MainImage;
        private Object NewLableList;
        /**
         * IsCollectLink and ReadingQuantity are ints that default to 0; the other fields are
         * Strings or Objects that default to null.
         */
        private int IsCollectLink;
        private int ReadingQuantity;
        private String ReleaseTime;

        /**
         * Arguments are assigned by position in the order ID, title, body, last modified time,
         * category, news category, label code, label name, main image, label list, IsCollectLink,
         * reading count, release time. With many adjacent Strings, a swapped pair still compiles
         * and quietly stores values in the wrong fields.
         */
        public NewsBean(String ID, String title, String body, String lastModifiedTime, String category, String newsCategory, Object lableCode, Object lableName, String mainImage, Object newLableList, int isCollectLink, int readingQuantity, String releaseTime) {
            this.ID = ID;
            this.Title = title;
            this.Body = body;
            this.LastModifiedTime = lastModifiedTime;
            this.Category = category;
            this.NewsCategory = newsCategory;
            this.LableCode = lableCode;
            this.LableName = lableName;
            this.MainImage = mainImage;
            this.NewLableList = newLableList;
            this.IsCollectLink = isCollectLink;
            this.ReadingQuantity = readingQuantity;
            this.ReleaseTime = releaseTime;
        }

        /**
         * ID is a String here, unlike the int ID of the consult list item, so comparing ids across
         * the two needs a conversion such as Integer.parseInt, which throws on non-numeric text.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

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

        /**
         * ReleaseTime and LastModifiedTime are kept as raw Strings, so any date parsing or
         * comparison happens outside this class.
         */
        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }
    }
}
