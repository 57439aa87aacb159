/*
 * Carries a check-history response through Android's Parcel mechanism. An envelope with a success
 * flag, status, message and total wraps DataBeanX, whose list of DataBean records each hold a
 * creation date, an exam id and a list of ExamTypeListBean entries. Every level implements
 * Parcelable, so the whole tree can be put in an Intent or Bundle and rebuilt on the other side.
 * Each writeToParcel writes fields in exactly the order its Parcel constructor reads them, and
 * nested levels are written through their own writeToParcel. Adding or reordering a field in one
 * method without the other shifts every later read.
 */
package com.jaldavio.station.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CheckHistoryBean implements Parcelable {
    /**
     * The framework looks up this static CREATOR by name to rebuild instances and typed arrays;
     * removing or renaming it breaks unparceling.
     */
    public static final Creator<CheckHistoryBean> CREATOR = new Creator<CheckHistoryBean>() {
        @Override
        public CheckHistoryBean createFromParcel(Parcel source) {
            return new CheckHistoryBean(source);
        }

        @Override
        public CheckHistoryBean[] newArray(int size) {
            return new CheckHistoryBean[size];
        }
    };

    private boolean Success;
    private int Status;
    private String Msg;
    private int Total;
    private DataBeanX Data;

    /**
     * No-argument constructor for building an instance outside the Parcel path; all fields keep
     * their defaults until set.
     */
    public CheckHistoryBean() {
    }

    /**
     * Reads Success, Status, Msg, Total and then Data, mirroring writeToParcel field for field.
     */
    protected CheckHistoryBean(Parcel in) {
        // The flag travels as a byte: writeToParcel sends 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.Success = in.readByte() != 0;
        this.Status = in.readInt();
        this.Msg = in.readString();
        this.Total = in.readInt();
        // The class loader lets the Parcel resolve DataBeanX from the class name stored by
        // writeParcelable; a null Data written there reads back as null.
        this.Data = in.readParcelable(DataBeanX.class.getClassLoader());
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

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Nested objects print through their own toString, so a full tree dump comes out as one
     * string.
     */
    @Override
    public String toString() {
        return "CheckHistoryBean{" +
                "Success=" + Success +
                ", Status=" + Status +
                ", Msg='" + Msg + '\'' +
                ", Total=" + Total +
                ", Data=" + Data +
                '}';
    }

    /**
     * Zero because no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.Success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Status);
        dest.writeString(this.Msg);
        dest.writeInt(this.Total);
        dest.writeParcelable(this.Data, flags);
    }

    /**
     * Wraps the list of history records; the same Parcel ordering rule applies, with the single
     * list as its only field.
     */
    public static class DataBeanX implements Parcelable {
        public static final Creator<DataBeanX> CREATOR = new Creator<DataBeanX>() {
            @Override
            public DataBeanX createFromParcel(Parcel source) {
                return new DataBeanX(source);
            }

            @Override
            public DataBeanX[] newArray(int size) {
                return new DataBeanX[size];
            }
        };
        private List<DataBean> Data;

        public DataBeanX() {
        }

        /**
         * Always allocates a new list before readList fills it, so Data is non-null after
         * unparceling, even though the no-argument constructor leaves it null.
         */
        protected DataBeanX(Parcel in) {
            this.Data = new ArrayList<DataBean>();
            in.readList(this.Data, DataBean.class.getClassLoader());
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "Data=" + Data +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores the element count followed by each element, and readList above
            // reads them back into the fresh list using DataBean's class loader.
            dest.writeList(this.Data);
        }

        /**
         * One history record: the date it was created, its exam id and its list of report items.
         */
        public static class DataBean implements Parcelable {
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            private String CreateDate;
            private int ExamId;
            private List<ExamTypeListBean> ExamTypeList;

            public DataBean() {
            }

            /**
             * Order is CreateDate, ExamId, ExamTypeList, matching writeToParcel below.
             */
            protected DataBean(Parcel in) {
                this.CreateDate = in.readString();
                this.ExamId = in.readInt();
                // A fresh list for the same reason as in DataBeanX, with ExamTypeListBean's loader
                // used to resolve each element.
                this.ExamTypeList = new ArrayList<ExamTypeListBean>();
                in.readList(this.ExamTypeList, ExamTypeListBean.class.getClassLoader());
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public int getExamId() {
                return ExamId;
            }

            public void setExamId(int ExamId) {
                this.ExamId = ExamId;
            }

            public List<ExamTypeListBean> getExamTypeList() {
                return ExamTypeList;
            }

            public void setExamTypeList(List<ExamTypeListBean> ExamTypeList) {
                this.ExamTypeList = ExamTypeList;
            }

            @Override
            public String toString() {
                return "DataBean{" +
                        "CreateDate='" + CreateDate + '\'' +
                        ", ExamId=" + ExamId +
                        ", ExamTypeList=" + ExamTypeList +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.CreateDate);
                dest.writeInt(this.ExamId);
                dest.writeList(this.ExamTypeList);
            }

            /**
             * Leaf level: an int code paired with a name, written as the int and then the string.
             */
            public static class ExamTypeListBean implements Parcelable {
                public static final Creator<ExamTypeListBean> CREATOR = new Creator<ExamTypeListBean>() {
                    @Override
                    public ExamTypeListBean createFromParcel(Parcel source) {
                        return new ExamTypeListBean(source);
                    }

                    @Override
                    public ExamTypeListBean[] newArray(int size) {
                        return new ExamTypeListBean[size];
                    }
                };

                private int ReportItem;
                private String ReportItemName;

                public ExamTypeListBean() {
                }

                protected ExamTypeListBean(Parcel in) {
                    this.ReportItem = in.readInt();
                    this.ReportItemName = in.readString();
                }

                public int getReportItem() {
                    return ReportItem;
                }

                public void setReportItem(int ReportItem) {
                    this.ReportItem = ReportItem;
                }

                public String getReportItemName() {
                    return ReportItemName;
                }

                public void setReportItemName(String ReportItemName) {
                    this.ReportItemName = ReportItemName;
                }

                @Override
                public String toString() {
                    return "ExamTypeListBean{" +
                            "ReportItem=" + ReportItem +
                            ", ReportItemName='" + ReportItemName + '\'' +
                            '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.ReportItem);
                    dest.writeString(this.ReportItemName);
                }
            }
        }
    }
}
