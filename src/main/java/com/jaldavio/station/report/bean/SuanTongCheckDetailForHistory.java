/*
 * Holds a history response for fatigue and pain readings: the usual Success, Status, Msg and Total
 * envelope plus a list of SuantongDetailDataBean entries. Only the entry type is Serializable, so
 * single entries can be passed on their own while the envelope cannot.
 */
package com.jaldavio.station.report.bean;

import java.io.Serializable;
import java.util.List;

public class SuanTongCheckDetailForHistory {

    private boolean Success;
    private int Status;
    private String Msg;
    private int Total;
    private List<SuantongDetailDataBean> Data;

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

    public List<SuantongDetailDataBean> getData() {
        return Data;
    }

    public void setData(List<SuantongDetailDataBean> Data) {
        this.Data = Data;
    }

    /**
     * One reading with its creation time, fatigue index, pain index and id.
     */
    public static class SuantongDetailDataBean implements Serializable {

        private String CreateTime;
        private int FatigueIndex;
        private int PainIndex;
        private String Id;

        /**
         * The only constructor takes the time and the two indices; Id is not among them, so an
         * entry built here has a null Id until setId is called. There is no no-argument
         * constructor.
         */
        public SuantongDetailDataBean(String createTime, int fatigueIndex, int painIndex) {
            CreateTime = createTime;
            FatigueIndex = fatigueIndex;
            PainIndex = painIndex;
        }

        /**
         * For example, an entry built with ("t", 3, 5) prints
         * SuantongDetailDataBean{CreateTime='t', FatigueIndex=3, PainIndex=5, Id='null'}.
         */
        @Override
        public String toString() {
            return "SuantongDetailDataBean{" +
                    "CreateTime='" + CreateTime + '\'' +
                    ", FatigueIndex=" + FatigueIndex +
                    ", PainIndex=" + PainIndex +
                    ", Id='" + Id + '\'' +
                    '}';
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getFatigueIndex() {
            return FatigueIndex;
        }

        public void setFatigueIndex(int FatigueIndex) {
            this.FatigueIndex = FatigueIndex;
        }

        public int getPainIndex() {
            return PainIndex;
        }

        public void setPainIndex(int PainIndex) {
            this.PainIndex = PainIndex;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
