/*
 * Carries one temperature reading as plain fields with getters and setters: the mode byte, the
 * unit, the display class, the value and the time as text. The setters do no checks. A reader must
 * check unit to know whether temperature is Celsius or Fahrenheit, and check displayType, where 3
 * to 8 mark a device fault.
 */
package com.lannotia.htm.beans;

import java.io.Serializable;

/**
 * 体温测量结果
 */
public class HTMBean implements Serializable {

    /**
     * 0 或 1，取自设备帧的模式字节
     */
    int mode;
    /**
     * 0 摄氏度，1 华氏度
     */
    int unit;
    /**
     * 显示类型，见 HTMParser.TYPE_*：0 正常，1 高热，2 低温，3..8 设备故障
     */
    int displayType;
    /**
     * 温度
     */
    float temperature;
    /**
     * 测量时间 yyyy-MM-dd HH:mm:ss
     */
    String examTime;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * The value is in the unit that getUnit gives; no conversion happens here.
     */
    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }
}
