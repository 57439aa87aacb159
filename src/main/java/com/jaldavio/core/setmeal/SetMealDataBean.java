/*
 * Holds one package consumption record as a Serializable bean: the ids, start and end times as
 * strings, a numeric status with its text, an order number, a period, and a list of DetailsBean
 * entries. Only getters, setters and toString are defined, so no field is checked, parsed or
 * derived from another.
 */
package com.jaldavio.core.setmeal;

import java.io.Serializable;
import java.util.List;

public class SetMealDataBean implements Serializable {

    /**
     * Field names are part of the Java serialized form; renaming one makes previously serialized
     * copies restore it as its default value.
     */
    private String ConsumeID;
    private String UserPackageID;
    /**
     * Times are kept as raw strings, and nothing here parses or checks their format.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Status and StatusText are set separately, and this class never keeps them in step.
     */
    private int Status;
    private String UserPackageName;
    private String OrderNo;
    private int Period;
    private String StatusText;
    /**
     * For the bean to serialize, this must be a serializable List at run time, and its elements
     * rely on DetailsBean being Serializable.
     */
    private List<DetailsBean> Details;


    public String getConsumeID() {
        return ConsumeID;
    }

    public void setConsumeID(String ConsumeID) {
        this.ConsumeID = ConsumeID;
    }

    public String getUserPackageID() {
        return UserPackageID;
    }

    public void setUserPackageID(String UserPackageID) {
        this.UserPackageID = UserPackageID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getUserPackageName() {
        return UserPackageName;
    }

    public void setUserPackageName(String UserPackageName) {
        this.UserPackageName = UserPackageName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public int getPeriod() {
        return Period;
    }

    public void setPeriod(int Period) {
        this.Period = Period;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean; it is null when
     * never set.
     */
    public List<DetailsBean> getDetails() {
        return Details;
    }

    /**
     * Stores the given list without copying, so the caller and the bean share it.
     */
    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    @Override
    public String toString() {
        // Details is printed through the list's toString, which calls DetailsBean.toString for
        // each entry; a null list prints as null.
        return "SetMealDataBean{" +
                "ConsumeID='" + ConsumeID + '\'' +
                ", UserPackageID='" + UserPackageID + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", Status=" + Status +
                ", UserPackageName='" + UserPackageName + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", Period=" + Period +
                ", StatusText='" + StatusText + '\'' +
                ", Details=" + Details +
                '}';
    }

    /**
     * Static nested, so entries can be created without a SetMealDataBean; each holds one service
     * item with its goods count, consumed count, type code and name.
     */
    public static class DetailsBean implements Serializable {

        /**
         * The same serialized-form rule applies to these field names.
         */
        private String ConsumeDetailID;
        private String ConsumeID;
        private int ServiceGoodsCount;
        /**
         * ConsumeCount and ServiceGoodsCount are independent ints; nothing here computes a
         * remainder or checks that one stays within the other.
         */
        private int ConsumeCount;
        private int ServiceGoodsType;
        private String ServiceGoodsName;

        public String getConsumeDetailID() {
            return ConsumeDetailID;
        }

        public void setConsumeDetailID(String ConsumeDetailID) {
            this.ConsumeDetailID = ConsumeDetailID;
        }

        public String getConsumeID() {
            return ConsumeID;
        }

        public void setConsumeID(String ConsumeID) {
            this.ConsumeID = ConsumeID;
        }

        public int getServiceGoodsCount() {
            return ServiceGoodsCount;
        }

        public void setServiceGoodsCount(int ServiceGoodsCount) {
            this.ServiceGoodsCount = ServiceGoodsCount;
        }

        public int getConsumeCount() {
            return ConsumeCount;
        }

        public void setConsumeCount(int ConsumeCount) {
            this.ConsumeCount = ConsumeCount;
        }

        public int getServiceGoodsType() {
            return ServiceGoodsType;
        }

        public void setServiceGoodsType(int ServiceGoodsType) {
            this.ServiceGoodsType = ServiceGoodsType;
        }

        public String getServiceGoodsName() {
            return ServiceGoodsName;
        }

        public void setServiceGoodsName(String ServiceGoodsName) {
            this.ServiceGoodsName = ServiceGoodsName;
        }

        @Override
        public String toString() {
            // A null ServiceGoodsName prints as 'null' inside the quotes, the same as the text
            // null.
            return "DetailsBean{" +
                    "ConsumeDetailID='" + ConsumeDetailID + '\'' +
                    ", ConsumeID='" + ConsumeID + '\'' +
                    ", ServiceGoodsCount=" + ServiceGoodsCount +
                    ", ConsumeCount=" + ConsumeCount +
                    ", ServiceGoodsType=" + ServiceGoodsType +
                    ", ServiceGoodsName='" + ServiceGoodsName + '\'' +
                    '}';
        }
    }
}
