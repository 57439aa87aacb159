package com.jaldavio.station.report.bean;

import java.util.List;

/**
 * The report responses as the server sends them; InterfaceTransformation reshapes them into
 * CheckHistoryBean and ReportRecordBean. Keys are lower camel case, so the field names match them.
 */
public class InterfaceTransformationBean {

    /**
     * One day of GetHealthRecordDays2. categoryList may be null.
     */
    public static class HistoryDataBeanX {

        private String dateDay;
        private String examTime;
        private List<Category> categoryList;

        public String getDateDay() {
            return dateDay;
        }

        public void setDateDay(String dateDay) {
            this.dateDay = dateDay;
        }

        public String getExamTime() {
            return examTime;
        }

        public List<Category> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<Category> categoryList) {
            this.categoryList = categoryList;
        }
    }

    /**
     * Data of GetHealthRecord2.
     */
    public static class ReportDataBeanX {

        private Current current;

        public Current getCurrent() {
            return current;
        }

        public void setCurrent(Current current) {
            this.current = current;
        }
    }

    public static class Current {

        private List<Category> categoryItem;

        public List<Category> getCategoryItem() {
            return categoryItem;
        }

        public void setCategoryItem(List<Category> categoryItem) {
            this.categoryItem = categoryItem;
        }
    }

    /**
     * categoryType 1..8 (常规, 血压, 血氧, 血糖, 心电, 尿常规, 多参数, 体成分). data may be null.
     */
    public static class Category {

        private int categoryType;
        private String categoryName;
        private List<Item> data;

        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<Item> getData() {
            return data;
        }

        public void setData(List<Item> data) {
            this.data = data;
        }
    }

    /**
     * range is "min,max" for numeric items, or a text such as "阴性".
     */
    public static class Item {

        private int itemId;
        private String name;
        private String result;
        private String range;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getName() {
            return name;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }
    }
}
