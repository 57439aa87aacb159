/*
 * Holds one body-composition reading as a plain serializable data holder, with no calculation and
 * no range checks. Values go in through setters and come out through getters or toString. Most
 * measures are boxed Double or Integer, so null marks a value that was never set. BMR and
 * heartRate are primitive ints and start at -1 instead, since an int cannot be null. Setters store
 * whatever they receive, including null or negative values.
 */
package com.lannotia.healthdevicelibs.beans;

import java.io.Serializable;

/**
 * 脂肪秤
 */
public class BodyFatBean implements Serializable {

    /**
     * 皮下脂肪率
     */
    Double subcutaneousFat;

    /**
     * 体重(Kg)
     */
    Double weight;
    /**
     * 身体质量指数
     */
    Double bmi;
    /**
     * 体脂率
     */
    Double bodyFatRage;
    /**
     * 内脏脂肪
     */
    Integer visceralFat;

    /**
     * 水分率
     */
    Double bodyWaterRate;

    /**
     * 肌肉率
     */
    Double muscleRate;
    /**
     * 骨量
     */
    Double boneMass;

    /**
     * 基础代谢率
     */
    int BMR = -1;

    /**
     * 体形
     */
    Double bodyType;

    /**
     * 蛋白质
     */
    Double protein;

    /**
     * 去脂体重
     */
    Double leanBodyWeight;

    /**
     * 肌肉量
     */
    Double muscleMass;

    /**
     * 代谢年龄
     */
    Integer metabolicAge;

    /**
     * 健康分数
     */
    Double healthScore;

    /**
     * 心率
     */
    int heartRate = -1;

    /**
     * 心脏指数
     */
    Double heartIndex;

    /**
     * 测量时间
     */
    String measureTime;

    /**
     * Returns null until setSubcutaneousFat is called, and the same holds for every Double getter
     * here. A caller that unboxes the result into a double without a null check gets a
     * NullPointerException.
     */
    public Double getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(Double subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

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
     * Visceral fat is an Integer rather than a Double, so it holds whole numbers only, and null
     * means not set.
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
     * Returns -1 when no BMR has been set, because the primitive field starts at -1. Callers
     * should read -1 as absent, not as a measurement.
     */
    public int getBMR() {
        return BMR;
    }

    /**
     * Any int is accepted, including -1, which afterwards cannot be told apart from never having
     * been set.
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

    /**
     * Metabolic age is an Integer, so null, not -1, marks it as missing, unlike BMR and heartRate.
     */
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
     * Like getBMR, returns the -1 default until setHeartRate stores a value.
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

    /**
     * The time is kept as the String it was given; no format is parsed or checked.
     */
    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order by plain concatenation, so unset boxed fields
        // print as null and unset ints as -1; only measureTime is wrapped in single quotes. For
        // example, a bean with only weight set to 60.5 gives BodyFatBean{subcutaneousFat=null,
        // weight=60.5, ..., BMR=-1, ..., heartRate=-1, heartIndex=null, measureTime='null'}.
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
