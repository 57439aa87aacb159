/*
 * Models a report-record response as plain Java objects with no Parcel or Serializable support, so
 * instances cannot travel in an Intent or Bundle without conversion. The envelope of Success,
 * Status, Msg and Total wraps DataBeanX. Its List groups results by type id and type name in
 * ListBean, and each ListBean holds its DataBean result rows. Every level overrides toString to
 * print its fields and children, so the whole nested tree reads in one log line.
 */
package com.jaldavio.station.report.bean;

import java.util.List;

public class ReportRecordBean {

    /**
     * Envelope fields; the int and boolean ones default to 0 and false when never set, while Msg
     * and Data default to null.
     */
    private boolean Success;
    private int Status;
    private String Msg;
    private int Total;
    private DataBeanX Data;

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

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "ReportRecordBean{" +
                "Success=" + Success +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                ", Total=" + Total +
                ", Data=" + Data +
                '}';
    }

    /**
     * Single-field wrapper; nothing else sits between the envelope and the grouped list.
     */
    public static class DataBeanX {
        /**
         * A field called List does not clash with the java.util.List type, because Java keeps type
         * names and variable names apart.
         */
        private List<ListBean> List;

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "List=" + List +
                    '}';
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this bean.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One group of results: PeTypeId and PeTypeName identify the group, and Data holds its
         * rows.
         */
        public static class ListBean {

            private int PeTypeId;
            private String PeTypeName;
            private List<DataBean> Data;

            /**
             * For example, PeTypeId 2, PeTypeName "A" and no rows print as ListBean{PeTypeId=2,
             * PeTypeName='A', Data=null}.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "PeTypeId=" + PeTypeId +
                        ", PeTypeName='" + PeTypeName + '\'' +
                        ", Data=" + Data +
                        '}';
            }

            public int getPeTypeId() {
                return PeTypeId;
            }

            public void setPeTypeId(int PeTypeId) {
                this.PeTypeId = PeTypeId;
            }

            public String getPeTypeName() {
                return PeTypeName;
            }

            public void setPeTypeName(String PeTypeName) {
                this.PeTypeName = PeTypeName;
            }

            public List<DataBean> getData() {
                return Data;
            }

            public void setData(List<DataBean> Data) {
                this.Data = Data;
            }

            /**
             * One result row; the identifiers, name, result, date and range are all kept as
             * strings and only ReportItem is an int, so numeric comparisons need parsing first.
             */
            public static class DataBean {

                private String ResultId;
                private String ExamId;
                private String ItemId;
                private String ItemCode;
                private String Name;
                private String Result;
                private String CreateDate;
                /**
                 * The only numeric field; when unset it reads as 0, whereas the string fields read
                 * as null.
                 */
                private int ReportItem;
                private String Range;

                /**
                 * String fields are wrapped in single quotes and ReportItem is not, so a null
                 * string prints as 'null' while an unset ReportItem prints as 0.
                 */
                @Override
                public String toString() {
                    return "DataBean{" +
                            "ResultId='" + ResultId + '\'' +
                            ", ExamId='" + ExamId + '\'' +
                            ", ItemId='" + ItemId + '\'' +
                            ", ItemCode='" + ItemCode + '\'' +
                            ", Name='" + Name + '\'' +
                            ", Result='" + Result + '\'' +
                            ", CreateDate='" + CreateDate + '\'' +
                            ", ReportItem=" + ReportItem +
                            ", Range='" + Range + '\'' +
                            '}';
                }

                public String getResultId() {
                    return ResultId;
                }

                public void setResultId(String ResultId) {
                    this.ResultId = ResultId;
                }

                public String getExamId() {
                    return ExamId;
                }

                public void setExamId(String ExamId) {
                    this.ExamId = ExamId;
                }

                public String getItemId() {
                    return ItemId;
                }

                public void setItemId(String ItemId) {
                    this.ItemId = ItemId;
                }

                public String getItemCode() {
                    return ItemCode;
                }

                public void setItemCode(String ItemCode) {
                    this.ItemCode = ItemCode;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getResult() {
                    return Result;
                }

                public void setResult(String Result) {
                    this.Result = Result;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String CreateDate) {
                    this.CreateDate = CreateDate;
                }

                public int getReportItem() {
                    return ReportItem;
                }

                public void setReportItem(int ReportItem) {
                    this.ReportItem = ReportItem;
                }

                public String getRange() {
                    return Range;
                }

                public void setRange(String Range) {
                    this.Range = Range;
                }
            }
        }
    }
}
