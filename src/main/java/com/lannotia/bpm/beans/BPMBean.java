/*
 * Holds a blood pressure reading in package-private fields. Outside the package only the
 * five-argument constructor can fill them, since the class has getters and no setters. It is
 * Serializable, so it can be passed between components as a whole.
 */
package com.lannotia.bpm.beans;

import java.io.Serializable;

/**
 * 血压测量结果
 */
public class BPMBean implements Serializable {

    /**
     * 收缩压
     */
    int systolic;
    /**
     * 舒张压
     */
    int diastolic;
    /**
     * 心率
     */
    int heartRate;
    /**
     * 0 心律正常，1 心律不齐
     */
    int heartState;
    /**
     * 测量时间 yyyy-MM-dd HH:mm:ss
     */
    String examTime;

    /**
     * Leaves every number at 0 and examTime null.
     */
    public BPMBean() {
    }

    public BPMBean(int systolic, int diastolic, int heartRate, int heartState, String examTime) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.heartRate = heartRate;
        this.heartState = heartState;
        this.examTime = examTime;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getHeartState() {
        return heartState;
    }

    public String getExamTime() {
        return examTime;
    }
}
