/*
 * Holds one body composition measurement as seventeen values plus the measurement time, each with
 * a plain getter and setter. Most values are boxed Double or Integer, so null means the value was
 * not set. BMR and heartRate are primitive ints that start at -1 instead. The class is
 * Serializable, and toString prints every field.
 */
package com.jaldavio.station.myhealth.bean;

import java.io.Serializable;

public class BodyFatBean implements Serializable {
    //皮下脂肪
    Double subcutaneousFat;
    //体重
    Double weight;
    //身体质量指数
    Double bmi;
    //体脂肪率
    Double bodyFatRage;
    //内脏脂肪
    Integer visceralFat;
    //身体水分总量
    Double bodyWaterRate;
    // 肌肉率
    Double muscleRate;
    //骨量
    Double boneMass;
    //基础代谢量
    int BMR = -1;
    //体型
    Double bodyType;
    //蛋白质
    Double protein;
    //除脂体重
    Double leanBodyWeight;
    //肌肉量
    Double muscleMass;
    //代谢年龄
    Integer metabolicAge;
    //健康评分
    Double healthScore;
    //心率
    int heartRate = -1;
    //心衰指数
    Double heartIndex;
    /**
     * The time is kept as a raw string; nothing here parses it or checks its format.
     */
    String measureTime;

    public Double getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(Double subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    /**
     * Returns null until setWeight is called; assigning the result to a primitive double would
     * then throw NullPointerException.
     */
    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Double getBodyFatRage() {
        return bodyFatRage;
    }

    public void setBodyFatRage(Double bodyFatRage) {
        this.bodyFatRage = bodyFatRage;
    }

    /**
     * visceralFat is an Integer, as is metabolicAge, so unboxing either into an int while it is
     * null throws NullPointerException.
     */
    public Integer getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(Integer visceralFat) {
        this.visceralFat = visceralFat;
    }

    public Double getBodyWaterRate() {
        return bodyWaterRate;
    }

    public void setBodyWaterRate(Double bodyWaterRate) {
        this.bodyWaterRate = bodyWaterRate;
    }

    public Double getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(Double muscleRate) {
        this.muscleRate = muscleRate;
    }

    public Double getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(Double boneMass) {
        this.boneMass = boneMass;
    }

    /**
     * BMR can never be null; it stays -1 until setBMR is called, so code that needs to know
     * whether it was set has to compare it with -1 rather than with null.
     */
    public int getBMR() {
        return BMR;
    }

    /**
     * Any int is accepted, including -1 and negative values; no range check is made.
     */
    public void setBMR(int BMR) {
        this.BMR = BMR;
    }

    public Double getBodyType() {
        return bodyType;
    }

    public void setBodyType(Double bodyType) {
        this.bodyType = bodyType;
    }

    public Double getProtein() {
        return protein;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public Double getLeanBodyWeight() {
        return leanBodyWeight;
    }

    public void setLeanBodyWeight(Double leanBodyWeight) {
        this.leanBodyWeight = leanBodyWeight;
    }

    public Double getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(Double muscleMass) {
        this.muscleMass = muscleMass;
    }

    public Integer getMetabolicAge() {
        return metabolicAge;
    }

    public void setMetabolicAge(Integer metabolicAge) {
        this.metabolicAge = metabolicAge;
    }

    public Double getHealthScore() {
        return healthScore;
    }

    public void setHealthScore(Double healthScore) {
        this.healthScore = healthScore;
    }

    /**
     * Like BMR, heartRate starts at -1 and is never null, unlike heartIndex beside it, which is a
     * nullable Double.
     */
    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public Double getHeartIndex() {
        return heartIndex;
    }

    public void setHeartIndex(Double heartIndex) {
        this.heartIndex = heartIndex;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    @Override
    public String toString() {
        // Unset boxed fields print as null, and unset BMR or heartRate print as -1; for example, a
        // bean with only weight 70.5 set prints weight=70.5, bmi=null, BMR=-1.
        return "BodyFatBean{" +
                "subcutaneousFat=" + subcutaneousFat +
                ", weight=" + weight +
                ", bmi=" + bmi +
                ", bodyFatRage=" + bodyFatRage +
                ", visceralFat=" + visceralFat +
                ", bodyWaterRate=" + bodyWaterRate +
                ", muscleRate=" + muscleRate +
                ", boneMass=" + boneMass +
                ", BMR=" + BMR +
                ", bodyType=" + bodyType +
                ", protein=" + protein +
                ", leanBodyWeight=" + leanBodyWeight +
                ", muscleMass=" + muscleMass +
                ", metabolicAge=" + metabolicAge +
                ", healthScore=" + healthScore +
                ", heartRate=" + heartRate +
                ", heartIndex=" + heartIndex +
                ", measureTime='" + measureTime + '\'' +
                '}';
    }
}
