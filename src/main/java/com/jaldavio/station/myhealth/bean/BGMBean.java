/*
 * Holds one blood glucose reading: a type code, a unit code, the numeric value and the measurement
 * time as a string. It is Serializable so it can be serialized whole, and toString lists all four
 * fields for logging.
 */
package com.jaldavio.station.myhealth.bean;

import java.io.Serializable;

public class BGMBean implements Serializable {
    int measureType;//测量类型
    int measureUnit;//测量单位 1：[mmol/L]  2：[mg/dLmg]
    /**
     * The value is only meaningful together with measureUnit, so code that compares readings has
     * to check the unit code first.
     */
    double measureValue;
    String measureTime;

    /**
     * The only constructor takes all four fields, so a reading cannot be created empty.
     */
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
        return "BGMBean{" +
                "measureType=" + measureType +
                ", measureUnit=" + measureUnit +
                ", measureValue=" + measureValue +
                ", measureTime='" + measureTime + '\'' +
                '}';
    }
}
