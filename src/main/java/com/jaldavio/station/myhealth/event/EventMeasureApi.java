/*
 * Groups one small carrier class per measurement kind. Each wraps the raw JSON string of a reading
 * so it can be passed around as a distinctly typed event object; MeasureResultForBs also carries a
 * use type.
 */
package com.jaldavio.station.myhealth.event;

public interface EventMeasureApi {


    /**
     * Classes nested in an interface are implicitly public and static, so they can be created
     * without any enclosing instance.
     */
    class MeasureResultForBp {
        public String json;
        public MeasureResultForBp(String json){
            this.json=json;
        }
    }

    class MeasureResultForBo {
        public String json;
        public MeasureResultForBo(String json){
            this.json=json;
        }
    }


    class MeasureResultForBs {
        public String json;
        /**
         * useType is stored as given; nothing here limits its values.
         */
        public int useType;
        public MeasureResultForBs(String json,int useType){
            this.json=json;
            this.useType=useType;
        }
    }


    class MeasureResultForBt {
        public String json;
        public MeasureResultForBt(String json){
            this.json=json;
        }
    }


    class MeasureResultForBfm {
        public String json;
        public MeasureResultForBfm(String json){
            this.json=json;
        }
    }


    class MeasureResultForUsm {
        public String json;
        public MeasureResultForUsm(String json){
            this.json=json;
        }
    }



    class MeasureResultForEcg {
        public String json;
        public MeasureResultForEcg(String json){
            this.json=json;
        }
    }


}
