/*
 * Holds a response envelope whose payload is a list of program order records. Each record keeps
 * ids for the user, program, type, technician and product type, expiry and creation times, a
 * timestamp, a program name and a command, all as unparsed strings. Besides the accessor-backed
 * fields, each record has a public isSelect flag that starts false and is read and written
 * directly. GetMpOrderList is typed for a list of these records.
 */
package com.jaldavio.station.report.bean;

import java.util.List;

public class UserProgramBean {

    /**
     * Success, Status and Total default to false, 0 and 0 until their setters run.
     */
    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * Stays null until setData runs, so code that walks the records has to handle null as well as
     * an empty list.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean is an inner class, not a static one, so creating it in Java code takes an enclosing
     * instance, as in outer.new DataBean().
     */
    public class DataBean {

        private String Id;
        private String UserId;
        private String MassageProgramId;
        private String MpTypeId;
        private String ExpirationTime;
        private String CreateTime;
        private String TechnicianId;
        private String TimeStamp;
        private String MassageProgramName;
        private String ProductTypeID;
        private String Command;
        /**
         * Public and without a getter or setter, so callers set it on the field itself; every new
         * record starts with it false, and toString prints it last.
         */
        public boolean isSelect = false;

        @Override
        public String toString() {
            // Wraps every string field in single quotes, so an unset value prints as 'null';
            // isSelect prints bare as true or false.
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", UserId='" + UserId + '\'' +
                    ", MassageProgramId='" + MassageProgramId + '\'' +
                    ", MpTypeId='" + MpTypeId + '\'' +
                    ", ExpirationTime='" + ExpirationTime + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", TechnicianId='" + TechnicianId + '\'' +
                    ", TimeStamp='" + TimeStamp + '\'' +
                    ", MassageProgramName='" + MassageProgramName + '\'' +
                    ", ProductTypeID='" + ProductTypeID + '\'' +
                    ", Command='" + Command + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getMassageProgramId() {
            return MassageProgramId;
        }

        public void setMassageProgramId(String MassageProgramId) {
            this.MassageProgramId = MassageProgramId;
        }

        public String getMpTypeId() {
            return MpTypeId;
        }

        public void setMpTypeId(String MpTypeId) {
            this.MpTypeId = MpTypeId;
        }

        public String getExpirationTime() {
            return ExpirationTime;
        }

        public void setExpirationTime(String ExpirationTime) {
            this.ExpirationTime = ExpirationTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getTechnicianId() {
            return TechnicianId;
        }

        public void setTechnicianId(String TechnicianId) {
            this.TechnicianId = TechnicianId;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public void setTimeStamp(String TimeStamp) {
            this.TimeStamp = TimeStamp;
        }

        public String getMassageProgramName() {
            return MassageProgramName;
        }

        public void setMassageProgramName(String MassageProgramName) {
            this.MassageProgramName = MassageProgramName;
        }

        public String getProductTypeID() {
            return ProductTypeID;
        }

        public void setProductTypeID(String ProductTypeID) {
            this.ProductTypeID = ProductTypeID;
        }

        public String getCommand() {
            return Command;
        }

        public void setCommand(String Command) {
            this.Command = Command;
        }
    }
}
