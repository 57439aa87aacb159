/*
 * Holds one article-collection entry as a nested DataBean. Its private fields have getters but no
 * setters or constructor, so values can only be filled in reflectively from response data.
 */
package com.jaldavio.station.myhealth.bean;

/**
 * 文章收藏（/api/App/GetArticleCollections 的 Data 是 DataBean 的列表）
 */
public class ConectionList {

    public static class DataBean {
        private String ArticleId;
        private String ArticleTitile;
        private String ArticleThumb;
        private String ArticelContent;
        private String CreateTime;

        public String getArticleId() {
            return ArticleId;
        }

        public String getArticleTitile() {
            return ArticleTitile;
        }

        public String getArticleThumb() {
            return ArticleThumb;
        }

        public String getArticelContent() {
            return ArticelContent;
        }
    }
}
