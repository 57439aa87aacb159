/*
 * Response envelope for a user's massage programs: a success flag, status code, total count,
 * message and a list of DataBean records. Besides the accessor-backed fields, programId and two
 * isSelect flags are public and read or written directly, and both flags start false. DataBean is
 * an inner, non-static class, so each instance is bound to the MasterUserProgramBean that created
 * it and has no no-argument constructor.
 */
package com.melrirex.physiotherapy.bean;

import java.util.List;

public class MasterUserProgramBean {

    /**
     * Success, Status and Msg are independent fields; nothing here ties Status to Success.
     */
    private boolean Success;
    private int Status;
    private int Total;
    private String Msg;
    /**
     * Null until setData stores a list; getData hands back the stored list itself, so changes made
     * through it show up here.
     */
    private List<DataBean> Data;
    public String programId;
    /**
     * Selection flag for the whole response, separate from each DataBean's own isSelect.
     */
    public boolean isSelect=false;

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
     * Because the class is inner, plain Java code creates one as outer.new DataBean(...) with all
     * eleven strings, and it keeps a reference to that outer bean.
     */
    public class DataBean {
        /**
         * Included in toString, unlike the envelope-level flag.
         */
        public boolean isSelect=false;
        /**
         * All eleven parameters are strings in the order id, user, program, type, expiration,
         * creation, technician, timestamp, name, product type, command; swapping two still
         * compiles, so callers must keep this order exactly.
         */
        public DataBean(String id, String userId, String massageProgramId, String mpTypeId, String expirationTime, String createTime, String technicianId, String timeStamp, String massageProgramName, String productTypeID, String command) {
            Id = id;
            UserId = userId;
            MassageProgramId = massageProgramId;
            MpTypeId = mpTypeId;
            ExpirationTime = expirationTime;
            CreateTime = createTime;
            TechnicianId = technicianId;
            TimeStamp = timeStamp;
            MassageProgramName = massageProgramName;
            ProductTypeID = productTypeID;
            Command = command;
        }

        private String Id;
        private String UserId;
        private String MassageProgramId;
        private String MpTypeId;
        /**
         * Times stay as the strings they were given; nothing here parses or checks them.
         */
        private String ExpirationTime;
        private String CreateTime;
        private String TechnicianId;
        private String TimeStamp;
        private String MassageProgramName;
        private String ProductTypeID;
        private String Command;

        @Override
        public String toString() {
            // Prints every field, null strings as 'null' in quotes, plus isSelect, so two records
            // with equal data but different selection print differently.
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
