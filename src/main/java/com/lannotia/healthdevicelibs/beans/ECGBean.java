/*
 * An ECG result as a mutable bean with a getter and a setter per field. Java serialization of it
 * also writes the wave list, so ECGWave needs to be Serializable too.
 */
package com.lannotia.healthdevicelibs.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 心电测量结果
 */
public class ECGBean implements Serializable {

    /**
     * 量测过程中收集的心电波
     */
    ArrayList<ECGWave> ecgWaves;
    /**
     * 测量时间，取自设备
     */
    String examTime;
    /**
     * 心率
     */
    int heartRate;
    /**
     * 判断结果，见 IBluetoothConnection.ECG_RESULT_*
     */
    int examResult;

    public ArrayList<ECGWave> getEcgWaves() {
        return ecgWaves;
    }

    public void setEcgWaves(ArrayList<ECGWave> ecgWaves) {
        // Stores the given list itself, not a copy, so later changes to the caller's list show
        // here.
        this.ecgWaves = ecgWaves;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getExamResult() {
        return examResult;
    }

    public void setExamResult(int examResult) {
        this.examResult = examResult;
    }
}
