/*
 * Serializable holder for one measurement record: a type code, a unit code, a numeric value and a
 * time string, each readable and replaceable through its getter and setter.
 */
package com.lannotia.bgm.beans;

import java.io.Serializable;

/**
 * 血糖测量基本类
 */
public class BGMBean implements Serializable{

    /**
     * Type and unit are plain int codes; this class puts no range on them and does no unit
     * conversion.
     */
    int measureType;
    int measureUnit;
    double measureValue;
    /**
     * Kept as given text; nothing here parses or checks its format.
     */
    String measureTime;

    public BGMBean(int measureType, int measureUnit, double measureValue, String measureTime) {
        this.measureType = measureType;
        this.measureUnit = measureUnit;
        this.measureValue = measureValue;
        this.measureTime = measureTime;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public int getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(int measureUnit) {
        this.measureUnit = measureUnit;
    }

    public double getMeasureValue() {
        return measureValue;
    }

    public void setMeasureValue(double measureValue) {
        this.measureValue = measureValue;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    @Override
    public String toString() {
        // Only measureTime is quoted in the output, and a null time prints as 'null'.
        return "BGMBean{" +
                "measureType=" + measureType +
                ", measureUnit=" + measureUnit +
                ", measureValue=" + measureValue +
                ", measureTime='" + measureTime + '\'' +
                '}';
    }
}
