/*
 * Holds a package-detail reply as plain mutable beans. The outer object is the envelope with Data,
 * Total, Status and Msg; DataBean describes one user package; DetailsBean entries list the service
 * goods inside it. No method does more than read or write one field, so the beans enforce no
 * invariants. GetSetMealDetail in httpSetMeal names SetMealDetail as its result type.
 */
package com.jaldavio.core.setmeal;

import java.util.List;

public class SetMealDetail {

    /**
     * Null until setData is called, so code that reads getData must handle null before touching
     * any DataBean field.
     */
    private DataBean Data;
    /**
     * Primitive int fields such as Total and Status default to 0 when never set, so a stored 0
     * cannot be told apart from a missing value.
     */
    private int Total;
    private int Status;
    /**
     * Stays null when never set, like every String field in these beans.
     */
    private String Msg;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Static nested, so a DataBean can be created without an outer SetMealDetail; it describes the
     * package itself while the outer object holds the reply envelope.
     */
    public static class DataBean {

        /** 套餐待使用id */
        private String UserPackageID;
        private String UserPackageName;
        private int PackageType;
        private int Amount;
        private int Grade;
        private int Period;
        private String AmountDescription;
        /**
         * getDetails and setDetails pass the list reference straight through without copying, so
         * changes to the returned list show up in this bean; the field stays null if never set.
         */
        private List<DetailsBean> Details;

        public String getUserPackageID() {
            return UserPackageID;
        }

        public void setUserPackageID(String UserPackageID) {
            this.UserPackageID = UserPackageID;
        }

        public String getUserPackageName() {
            return UserPackageName;
        }

        public void setUserPackageName(String UserPackageName) {
            this.UserPackageName = UserPackageName;
        }

        public int getPackageType() {
            return PackageType;
        }

        public void setPackageType(int PackageType) {
            this.PackageType = PackageType;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public int getPeriod() {
            return Period;
        }

        public void setPeriod(int Period) {
            this.Period = Period;
        }

        public String getAmountDescription() {
            return AmountDescription;
        }

        public void setAmountDescription(String AmountDescription) {
            this.AmountDescription = AmountDescription;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        /**
         * Each entry carries its own UserPackageID beside the enclosing DataBean's; nothing here
         * checks that the two agree.
         */
        public static class DetailsBean {

            /**
             * Count of this service item; stays 0 when unset.
             */
            private int ServiceGoodsCount;
            private String ServiceGoodsID;
            private String ServiceGoodsName;
            private String UserPackageDetailID;
            private String UserPackageID;

            public String getUserPackageDetailID() {
                return UserPackageDetailID;
            }

            public void setUserPackageDetailID(String UserPackageDetailID) {
                this.UserPackageDetailID = UserPackageDetailID;
            }

            public String getUserPackageID() {
                return UserPackageID;
            }

            public void setUserPackageID(String UserPackageID) {
                this.UserPackageID = UserPackageID;
            }

            public String getServiceGoodsID() {
                return ServiceGoodsID;
            }

            public void setServiceGoodsID(String ServiceGoodsID) {
                this.ServiceGoodsID = ServiceGoodsID;
            }

            public String getServiceGoodsName() {
                return ServiceGoodsName;
            }

            public void setServiceGoodsName(String ServiceGoodsName) {
                this.ServiceGoodsName = ServiceGoodsName;
            }

            public int getServiceGoodsCount() {
                return ServiceGoodsCount;
            }

            public void setServiceGoodsCount(int ServiceGoodsCount) {
                this.ServiceGoodsCount = ServiceGoodsCount;
            }
        }
    }
}
