/*
 * Holds a health plan response: status, total and message fields plus one Plan. The Plan holds the
 * plan ID, the member ID and a list of detail entries. Each UserHealthPlanDetails entry carries
 * its own ID, a plan ID, a doctor ID, an int execution type, and start and end strings. Plan and
 * its details are non-static inner classes, so each instance is tied to an enclosing object.
 */
package com.jaldavio.station.myhealth.bean;

import com.jaldavio.core.net.HttpEvent;

import java.util.List;

/**
 * 健康计划
 */

public class HealthPlanBean extends HttpEvent {

    private int Status;
    private int Total;
    private String Msg;
    private Plan plan;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns null until setPlan is called, so reading the details needs a null check first.
     */
    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public class Plan {

        private String UserHealthPlanID;
        private String MemberID;
        /**
         * The field shares its name with its element type; in the setter below, the bare name
         * refers to this field.
         */
        private List<UserHealthPlanDetails> UserHealthPlanDetails;

        public String getUserHealthPlanID() {
            return UserHealthPlanID;
        }

        public void setUserHealthPlanID(String userHealthPlanID) {
            UserHealthPlanID = userHealthPlanID;
        }

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public List<UserHealthPlanDetails> getUserHealthPlanDetails() {
            return UserHealthPlanDetails;
        }

        public void setUserHealthPlanDetails(List<UserHealthPlanDetails> userHealthPlanDetails) {
            UserHealthPlanDetails = userHealthPlanDetails;
        }

        public class UserHealthPlanDetails {

            private String UserHealthPlanDetailID;
            /**
             * Each detail carries its own UserHealthPlanID string, separate from the enclosing
             * Plan object; nothing here checks that the two match.
             */
            private String UserHealthPlanID;
            private String DoctorID;
            private int ExeType;
            /**
             * Start and End are kept as strings; nothing here parses them or checks that Start
             * comes before End.
             */
            private String Start;
            private String End;

            public String getUserHealthPlanDetailID() {
                return UserHealthPlanDetailID;
            }

            public void setUserHealthPlanDetailID(String userHealthPlanDetailID) {
                UserHealthPlanDetailID = userHealthPlanDetailID;
            }

            public int getExeType() {
                return ExeType;
            }

            public void setExeType(int exeType) {
                ExeType = exeType;
            }

            public String getUserHealthPlanID() {
                return UserHealthPlanID;
            }

            public void setUserHealthPlanID(String userHealthPlanID) {
                UserHealthPlanID = userHealthPlanID;
            }

            public String getDoctorID() {
                return DoctorID;
            }

            public void setDoctorID(String doctorID) {
                DoctorID = doctorID;
            }

            public String getStart() {
                return Start;
            }

            public void setStart(String start) {
                Start = start;
            }

            public String getEnd() {
                return End;
            }

            public void setEnd(String end) {
                End = end;
            }
        }
    }
}
