/*
 * Mutable holder for a response envelope: a success flag, an integer status and total, a message,
 * and one nested DataBean of five string values. Values go in only through the setters and come
 * out through the getters or toString. Nothing is checked or derived, so any field left unset
 * keeps its Java default of false, 0 or null.
 */
package com.jaldavio.core.net.bean;

public class KmyyUrlBean {

    /**
     * Success : true
     * Status : 200
     * Total : 1
     * Msg : null
     */

    private boolean Success;
    private int Status;
    private int Total;
    /**
     * May be null, as in the sample above, and toString then prints it as null inside quotes.
     */
    private String Msg;
    /**
     * Stays null until setData is called, so callers that read its strings must check for that
     * first.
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
        // String concatenation turns a null Msg or Data into the text null instead of throwing, so
        // this can be called on a partly filled bean.
        return "KmyyUrlBean{" +
                "Success=" + Success +
                ", Status=" + Status +
                ", Total=" + Total +
                ", Msg='" + Msg + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Static nested class, so it can be created without an outer KmyyUrlBean instance. All five
     * fields are plain strings with no format checks.
     */
    public static class DataBean {

        private String OrgID;
        private String NH_appId;
        private String NH_WebHost;
        private String NH_ApiHost;
        private String NH_Store;

        public String getOrgID() {
            return OrgID;
        }

        public void setOrgID(String OrgID) {
            this.OrgID = OrgID;
        }

        public String getNH_appId() {
            return NH_appId;
        }

        public void setNH_appId(String NH_appId) {
            this.NH_appId = NH_appId;
        }

        public String getNH_WebHost() {
            return NH_WebHost;
        }

        public void setNH_WebHost(String NH_WebHost) {
            this.NH_WebHost = NH_WebHost;
        }

        public String getNH_ApiHost() {
            return NH_ApiHost;
        }

        public void setNH_ApiHost(String NH_ApiHost) {
            this.NH_ApiHost = NH_ApiHost;
        }

        public String getNH_Store() {
            return NH_Store;
        }

        public void setNH_Store(String NH_Store) {
            this.NH_Store = NH_Store;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "OrgID='" + OrgID + '\'' +
                    ", NH_appId='" + NH_appId + '\'' +
                    ", NH_WebHost='" + NH_WebHost + '\'' +
                    ", NH_ApiHost='" + NH_ApiHost + '\'' +
                    ", NH_Store='" + NH_Store + '\'' +
                    '}';
        }
    }
}
