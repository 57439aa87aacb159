package com.jaldavio.station.report.bean;

import java.util.List;

/**
 * 酸痛检测详情：历史列表的一条记录再加上各部位的酸痛。Details holds one Strain per body point in
 * the order neck, shoulders in, shoulders out, shoulders, back, waist.
 */
public class SuanTongCheckListBean {

    public static class DataBean extends SuanTongCheckDetailForHistory.SuantongDetailDataBean {

        private List<DetailsBean> Details;

        public DataBean() {
            super(null, 0, 0);
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        /**
         * Strain: 0 none, 1 mild, 2 severe.
         */
        public static class DetailsBean {

            private int Strain;

            public int getStrain() {
                return Strain;
            }
        }
    }
}
