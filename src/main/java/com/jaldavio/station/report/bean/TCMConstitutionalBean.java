/*
 * Models a response whose data is one primary result plus a list of secondary results, each with a
 * name, reason, characteristics, condition and description list, wrapped in the usual Success,
 * Status, Msg and Total envelope. DataBean also carries a boolean flag and a URL string.
 * FirstResultBean and SecondResultBean hold the same named fields but differ in two ways:
 * PhysicalCondition is an Object in the first and a String in the second, and only the second is
 * Serializable. CdListBean is declared at the outer level and used by both.
 */
package com.jaldavio.station.report.bean;

import java.io.Serializable;
import java.util.List;

public class TCMConstitutionalBean {

    private boolean Success;
    private int Status;
    private String Msg;
    private int Total;
    private DataBean Data;

    /**
     * Prints the envelope and, through DataBean's own toString, the nested results.
     */
    @Override
    public String toString() {
        return "TCMConstitutionalBean{" +
                "Success=" + Success +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                ", Total=" + Total +
                ", Data=" + Data +
                '}';
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored DataBean, which is null until setData is called or a deserializer fills
     * it.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Holds the primary result, a boolean flag, a URL string and the list of secondary results.
     */
    public static class DataBean {

        private FirstResultBean firstResult;
        /**
         * The field keeps its is prefix, which is why its getter reads isIsExamResult.
         */
        private boolean isExamResult;
        private String examUrl;
        private List<SecondResultBean> secondResult;

        /**
         * Prints secondResult through the list's toString; SecondResultBean does not override
         * toString, so its entries appear as class name and hash code.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "firstResult=" + firstResult +
                    ", isExamResult=" + isExamResult +
                    ", examUrl='" + examUrl + '\'' +
                    ", secondResult=" + secondResult +
                    '}';
        }

        public FirstResultBean getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(FirstResultBean firstResult) {
            this.firstResult = firstResult;
        }

        public boolean isIsExamResult() {
            return isExamResult;
        }

        public void setIsExamResult(boolean isExamResult) {
            this.isExamResult = isExamResult;
        }

        public String getExamUrl() {
            return examUrl;
        }

        public void setExamUrl(String examUrl) {
            this.examUrl = examUrl;
        }

        public List<SecondResultBean> getSecondResult() {
            return secondResult;
        }

        public void setSecondResult(List<SecondResultBean> secondResult) {
            this.secondResult = secondResult;
        }

        /**
         * Primary result; it is not Serializable, unlike SecondResultBean, so it cannot be passed
         * on its own as a Serializable extra.
         */
        public static class FirstResultBean {

            private int ID;
            private String PhysicalName;
            private String PhysicalReason;
            private String PhysicalCharacteristics;
            /**
             * Typed Object rather than String, so it holds whatever value is set or deserialized,
             * and callers must check its type before treating it as text.
             */
            private Object PhysicalCondition;
            private List<CdListBean> cdList;

            /**
             * Prints every field, with cdList through the list's toString; CdListBean has no
             * toString override, so its entries print as class name and hash code.
             */
            @Override
            public String toString() {
                return "FirstResultBean{" +
                        "ID=" + ID +
                        ", PhysicalName='" + PhysicalName + '\'' +
                        ", PhysicalReason='" + PhysicalReason + '\'' +
                        ", PhysicalCharacteristics='" + PhysicalCharacteristics + '\'' +
                        ", PhysicalCondition=" + PhysicalCondition +
                        ", cdList=" + cdList +
                        '}';
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPhysicalName() {
                return PhysicalName;
            }

            public void setPhysicalName(String PhysicalName) {
                this.PhysicalName = PhysicalName;
            }

            public String getPhysicalReason() {
                return PhysicalReason;
            }

            public void setPhysicalReason(String PhysicalReason) {
                this.PhysicalReason = PhysicalReason;
            }

            public String getPhysicalCharacteristics() {
                return PhysicalCharacteristics;
            }

            public void setPhysicalCharacteristics(String PhysicalCharacteristics) {
                this.PhysicalCharacteristics = PhysicalCharacteristics;
            }

            public Object getPhysicalCondition() {
                return PhysicalCondition;
            }

            public void setPhysicalCondition(Object PhysicalCondition) {
                this.PhysicalCondition = PhysicalCondition;
            }

            public List<CdListBean> getCdList() {
                return cdList;
            }

            public void setCdList(List<CdListBean> cdList) {
                this.cdList = cdList;
            }
        }

        /**
         * Secondary result with the same fields as FirstResultBean, but Serializable and with
         * PhysicalCondition typed as String.
         */
        public static class SecondResultBean implements Serializable {

            private int ID;
            private String PhysicalName;
            private String PhysicalReason;
            private String PhysicalCharacteristics;
            /**
             * A String here versus an Object in FirstResultBean, so code that handles both result
             * types must treat this field differently.
             */
            private String PhysicalCondition;
            private List<CdListBean> cdList;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPhysicalName() {
                return PhysicalName;
            }

            public void setPhysicalName(String PhysicalName) {
                this.PhysicalName = PhysicalName;
            }

            public String getPhysicalReason() {
                return PhysicalReason;
            }

            public void setPhysicalReason(String PhysicalReason) {
                this.PhysicalReason = PhysicalReason;
            }

            public String getPhysicalCharacteristics() {
                return PhysicalCharacteristics;
            }

            public void setPhysicalCharacteristics(String PhysicalCharacteristics) {
                this.PhysicalCharacteristics = PhysicalCharacteristics;
            }

            public String getPhysicalCondition() {
                return PhysicalCondition;
            }

            public void setPhysicalCondition(String PhysicalCondition) {
                this.PhysicalCondition = PhysicalCondition;
            }

            public List<CdListBean> getCdList() {
                return cdList;
            }

            public void setCdList(List<CdListBean> cdList) {
                this.cdList = cdList;
            }

        }
    }

    /**
     * One description entry used by both result types: the text and a Sort value; no code here
     * orders cdList by Sort, so lists keep the order they were set in.
     */
    public static class CdListBean implements Serializable {

        private String Description;
        /**
         * An int, so an unset sort reads as 0.
         */
        private int Sort;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}
