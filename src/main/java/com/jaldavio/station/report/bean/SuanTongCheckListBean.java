package com.jaldavio.station.report.bean;

import java.util.List;

/**
 * 酸痛检测详情. FatigueIndex and PainIndex run 0..5; Details holds one Strain per body point in the
 * order neck, shoulders in, shoulders out, shoulders, back, waist.
 */
public class SuanTongCheckListBean {

    public static class DataBean {

        private String Id;
        private String CreateTime;
        private int FatigueIndex;
        private int PainIndex;
        private List<DetailsBean> Details;

        public DataBean() {
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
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

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", FatigueIndex=" + FatigueIndex +
                    ", PainIndex=" + PainIndex +
                    ", Details=" + Details +
                    '}';
        }

        /**
         * Strain: 0 none, 1 mild, 2 severe.
         */
        public static class DetailsBean {

            private int Strain;

            public int getStrain() {
                return Strain;
            }

            public void setStrain(int Strain) {
                this.Strain = Strain;
            }

            @Override
            public String toString() {
                return "DetailsBean{" +
                        "Strain=" + Strain +
                        '}';
            }
        }
    }
}
