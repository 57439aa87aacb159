/*
 * Holds one response envelope with a flag, status code, total, message and a single DataBean
 * record of doctor id, name, content, URL, sex and order text. Each field is a private value
 * behind a plain getter and setter with no checks, so any of them may be null or zero until set.
 * DataBean is a static nested class, so it can be built without an outer instance;
 * GetAllotTechnician is typed for it directly.
 */
package com.jaldavio.station.report.bean;

public class TechnicianIDBean {

    /**
     * Primitive fields default to false and 0, so an envelope nobody has filled in reads as
     * unsuccessful with status 0 and total 0.
     */
    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * Data is one object here, not a list, unlike the Data field of UserProgramBean.
     */
    private DataBean Data;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order and quotes only Msg, so an unset message prints as
        // Msg='null'.
        return "TechnicianIDBean{" +
                "Success=" + Success +
                ", Status=" + Status +
                ", Total=" + Total +
                ", Msg='" + Msg + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        private String DoctorId;
        private String OrderData;
        private String DoctorName;
        private String DoctorContent;
        private String DoctorUrl;
        private String DoctorSex;

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public String getOrderData() {
            return OrderData;
        }

        public void setOrderData(String OrderData) {
            this.OrderData = OrderData;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public String getDoctorContent() {
            return DoctorContent;
        }

        public void setDoctorContent(String DoctorContent) {
            this.DoctorContent = DoctorContent;
        }

        public String getDoctorUrl() {
            return DoctorUrl;
        }

        public void setDoctorUrl(String DoctorUrl) {
            this.DoctorUrl = DoctorUrl;
        }

        public String getDoctorSex() {
            return DoctorSex;
        }

        public void setDoctorSex(String DoctorSex) {
            this.DoctorSex = DoctorSex;
        }

        @Override
        public String toString() {
            // DoctorContent and DoctorUrl print bare while the other strings are quoted; for
            // example, an unset record shows DoctorId='null' but DoctorUrl=null.
            return "DataBean{" +
                    "DoctorId='" + DoctorId + '\'' +
                    ", OrderData='" + OrderData + '\'' +
                    ", DoctorName='" + DoctorName + '\'' +
                    ", DoctorContent=" + DoctorContent +
                    ", DoctorUrl=" + DoctorUrl +
                    ", DoctorSex='" + DoctorSex + '\'' +
                    '}';
        }
    }
}
