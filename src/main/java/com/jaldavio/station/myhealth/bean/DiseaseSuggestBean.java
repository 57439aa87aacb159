/*
 * Holds a disease advice response: a status, a total count and a message, wrapping one DataBean of
 * advice text for a single label. DataBean keeps the item name, the degree and comma-joined
 * subitem IDs. It also keeps advice on food, prevention, sport, profession, massage and patent
 * medicine, plus a summary, each with a getter and setter. Feature and ProfessionAdvise are typed
 * Object, so their values arrive without a fixed type.
 */
package com.jaldavio.station.myhealth.bean;

/**
 * 疾病建议
 */
public class DiseaseSuggestBean {

    /**
     * Status : 1
     * Total : 0
     * Msg : 数据列表
     * Data : {"LabelID":21495,"ItemName":"呀呀呀","Degree":"1.老年人不需要运动","Subitems":"16839,16840","Feature":null,"FoodAdvise":"多放桶","FoodFit":"腐乳火龙果","FoodTaboo":"散了吧","FoodTreat":"少吃一点","Preventive":"不需要","SportAdvise":"走路","ProfessionAdvise":null,"CollateralsMassageAdvise":"中西医","ChinesePatentDrugAdvise":"987"}
     */

    private int Status;
    private int Total;
    private String Msg;
    /**
     * Data holds a single DataBean rather than a list, so one response carries advice for one
     * label.
     */
    private DataBean Data;

    /**
     * Status and Total are ints and read as 0 until set, while Msg reads as null.
     */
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

    /**
     * Returns null while no Data has been set; reading advice through it would then throw
     * NullPointerException.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * LabelID : 21495
         * ItemName : 呀呀呀
         * Degree : 1.老年人不需要运动
         * Subitems : 16839,16840
         * Feature : null
         * FoodAdvise : 多放桶
         * FoodFit : 腐乳火龙果
         * FoodTaboo : 散了吧
         * FoodTreat : 少吃一点
         * Preventive : 不需要
         * SportAdvise : 走路
         * ProfessionAdvise : null
         * CollateralsMassageAdvise : 中西医
         * ChinesePatentDrugAdvise : 987
         */

        private int LabelID;
        private String ItemName;
        private String Degree;
        /**
         * Subitems stays one string, such as 16839,16840; splitting it on commas is left to the
         * caller.
         */
        private String Subitems;
        /**
         * Feature and ProfessionAdvise are Object and both null in the sample above, so code using
         * them has to check for null and cast to the type it needs.
         */
        private Object Feature;
        private String FoodAdvise;
        private String FoodFit;
        private String FoodTaboo;
        private String FoodTreat;
        private String Preventive;
        private String SportAdvise;
        private Object ProfessionAdvise;
        private String CollateralsMassageAdvise;
        private String ChinesePatentDrugAdvise;
        /**
         * Summary has no entry in the sample above but is read and written like the other text
         * fields.
         */
        private String Summary;

        /**
         * Until set, LabelID reads as 0, since an int field cannot hold null.
         */
        public int getLabelID() {
            return LabelID;
        }

        public void setLabelID(int LabelID) {
            this.LabelID = LabelID;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getDegree() {
            return Degree;
        }

        public void setDegree(String Degree) {
            this.Degree = Degree;
        }

        public String getSubitems() {
            return Subitems;
        }

        public void setSubitems(String Subitems) {
            this.Subitems = Subitems;
        }

        /**
         * Returns the stored Object as it is; no conversion to text happens here.
         */
        public Object getFeature() {
            return Feature;
        }

        public void setFeature(Object Feature) {
            this.Feature = Feature;
        }

        public String getFoodAdvise() {
            return FoodAdvise;
        }

        public void setFoodAdvise(String FoodAdvise) {
            this.FoodAdvise = FoodAdvise;
        }

        public String getFoodFit() {
            return FoodFit;
        }

        public void setFoodFit(String FoodFit) {
            this.FoodFit = FoodFit;
        }

        public String getFoodTaboo() {
            return FoodTaboo;
        }

        public void setFoodTaboo(String FoodTaboo) {
            this.FoodTaboo = FoodTaboo;
        }

        public String getPreventive() {
            return Preventive;
        }

        public void setPreventive(String Preventive) {
            this.Preventive = Preventive;
        }

        public String getSportAdvise() {
            return SportAdvise;
        }

        public void setSportAdvise(String SportAdvise) {
            this.SportAdvise = SportAdvise;
        }

        public String getFoodTreat() {
            return FoodTreat;
        }

        /**
         * The parameter name is lower-case, so the assignment reaches the field FoodTreat without
         * this.
         */
        public void setFoodTreat(String foodTreat) {
            FoodTreat = foodTreat;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public Object getProfessionAdvise() {
            return ProfessionAdvise;
        }

        public void setProfessionAdvise(Object ProfessionAdvise) {
            this.ProfessionAdvise = ProfessionAdvise;
        }

        public String getCollateralsMassageAdvise() {
            return CollateralsMassageAdvise;
        }

        public void setCollateralsMassageAdvise(String CollateralsMassageAdvise) {
            this.CollateralsMassageAdvise = CollateralsMassageAdvise;
        }

        public String getChinesePatentDrugAdvise() {
            return ChinesePatentDrugAdvise;
        }

        public void setChinesePatentDrugAdvise(String ChinesePatentDrugAdvise) {
            this.ChinesePatentDrugAdvise = ChinesePatentDrugAdvise;
        }
    }
}
