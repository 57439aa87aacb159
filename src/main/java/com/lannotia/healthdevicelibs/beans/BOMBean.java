/*
 * A blood oxygen reading as a plain mutable bean: each of the four fields has a getter and a
 * setter, numbers start at 0 and the time at null, and Serializable lets it be passed whole.
 */
package com.lannotia.healthdevicelibs.beans;

import java.io.Serializable;

/**
 * 血氧测量结果
 */
public class BOMBean implements Serializable {

    /**
     * 血氧饱和度 %
     */
    int oxygen;
    /**
     * 脉率
     */
    int pulseRate;
    /**
     * 血流灌注指数
     */
    float pi;
    /**
     * 测量时间 yyyy-MM-dd HH:mm:ss
     */
    String examTime;

    public int getOxygen() {
        return oxygen;
    }

    public void setOxygen(int oxygen) {
        this.oxygen = oxygen;
    }

    public int getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(int pulseRate) {
        this.pulseRate = pulseRate;
    }

    public float getPi() {
        return pi;
    }

    public void setPi(float pi) {
        this.pi = pi;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }
}
