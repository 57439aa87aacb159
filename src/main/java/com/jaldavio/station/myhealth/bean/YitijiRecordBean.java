package com.jaldavio.station.myhealth.bean;

import java.util.List;

/**
 * 一天的一体机检测记录（GetHealthRecordDays2 的一项）
 */
public class YitijiRecordBean {
    private String dateDay;
    private String examTime;
    private String examId;
    private List<CategoryBean> categoryList;

    public String getDateDay() {
        return dateDay;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getExamId() {
        return examId;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryBean {
        private int categoryType;
        private String categoryName;
        private List<ItemBean> data;

        public int getCategoryType() {
            return categoryType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<ItemBean> getData() {
            return data;
        }
    }

    public static class ItemBean {
        private int itemId;
        private String name;
        private String range;
        private String result;

        public int getItemId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public String getRange() {
            return range;
        }

        public String getResult() {
            return result;
        }
    }
}
