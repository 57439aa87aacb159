/*
 * Holds one category of body-composition results, with a name, a type and a list of measured
 * items; Serializable lets it travel inside a Bundle.
 */
package com.jaldavio.station.report.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BodyCompositionBean implements Serializable {
    /**
     * The annotations give Gson the JSON keys; Data has none, so Gson falls back to the field name
     * itself.
     */
    @SerializedName("CategoryName")
    private String CategoryName;
    @SerializedName("CategoryType")
    private int CategoryType;
    private List<Data> Data;

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public int getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(int CategoryType) {
        this.CategoryType = CategoryType;
    }

    public List<Data> getData() {
        return Data;
    }

    public void setData(List<Data> data) {
        this.Data = data;
    }

    /**
     * Each entry pairs an item id and name with its result text and creator; as an inner,
     * non-static class, each instance is tied to an enclosing BodyCompositionBean.
     */
    public class Data implements Serializable {
        private int ItemId;
        private String Result;
        private String CreateBy;
        private String ItemName;

        public int getItemId() {
            return ItemId;
        }

        public void setItemId(int itemId) {
            ItemId = itemId;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String result) {
            Result = result;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String createBy) {
            CreateBy = createBy;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }
    }
}
