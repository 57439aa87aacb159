/*
 * Pairs a plan time string with a list of ExtTypeBean entries, each wrapping one plan text. Both
 * classes have a constructor, getters, setters and a toString that also prints the nested entries.
 */
package com.jaldavio.station.myhealth.bean;

import java.util.List;

public class CalendarPlan {
    private String PlanTime;
    private List<ExtTypeBean> ExtType;

    /**
     * The parameter names differ from the capitalized field names only in case, so the assignments
     * reach the fields without this.
     */
    public CalendarPlan(String planTime, List<ExtTypeBean> extType) {
        PlanTime = planTime;
        ExtType = extType;
    }

    @Override
    public String toString() {
        // The list part prints through each ExtTypeBean.toString, giving for example
        // ExtType=[ExtTypeBean{Plan='walk'}].
        return "CalendarPlan{" +
                "PlanTime='" + PlanTime + '\'' +
                ", ExtType=" + ExtType +
                '}';
    }

    public String getPlanTime() {
        return PlanTime;
    }

    public void setPlanTime(String PlanTime) {
        this.PlanTime = PlanTime;
    }

    public List<ExtTypeBean> getExtType() {
        return ExtType;
    }

    public void setExtType(List<ExtTypeBean> ExtType) {
        this.ExtType = ExtType;
    }

    public static class ExtTypeBean {
        private String Plan;

        public ExtTypeBean(String plan) {
            Plan = plan;
        }

        @Override
        public String toString() {
            return "ExtTypeBean{" +
                    "Plan='" + Plan + '\'' +
                    '}';
        }

        public String getPlan() {
            return Plan;
        }

        public void setPlan(String Plan) {
            this.Plan = Plan;
        }
    }
}
