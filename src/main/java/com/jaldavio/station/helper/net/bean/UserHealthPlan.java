/*
 * getUserHealthPlan returns a DataBean; the outer class only groups it. A plan carries its ID, a
 * member ID and a list of details, each detail with a type code and start and end strings.
 */
package com.jaldavio.station.helper.net.bean;

import java.util.List;

/**
 * 成员的健康计划，ExeType：0 服药，1 针灸，2 体检，3 跑步，101 瑜伽，102 羽毛球，103 太极，104 慢跑
 */
public class UserHealthPlan {

    public static class DataBean {
        private String UserHealthPlanID;
        private String MemberID;
        private List<UserHealthPlanDetailsBean> UserHealthPlanDetails;

        public String getUserHealthPlanID() {
            return UserHealthPlanID;
        }

        public String getMemberID() {
            return MemberID;
        }

        public List<UserHealthPlanDetailsBean> getUserHealthPlanDetails() {
            return UserHealthPlanDetails;
        }

        public static class UserHealthPlanDetailsBean {
            private String UserHealthPlanDetailID;
            /**
             * An absent ExeType reads as 0, which is the same as the first listed code.
             */
            private int ExeType;
            private String Start;
            private String End;

            public String getUserHealthPlanDetailID() {
                return UserHealthPlanDetailID;
            }

            public int getExeType() {
                return ExeType;
            }

            public String getStart() {
                return Start;
            }

            public String getEnd() {
                return End;
            }
        }
    }
}
