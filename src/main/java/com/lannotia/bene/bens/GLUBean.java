/*
 * Holds one decoded reading: the device count from bytes 10 and 11, the formatted exam time and
 * the scaled value. BeneParser builds it for the GLU type by dividing the raw value by 18.0 and
 * rounding to one decimal. Every field has a setter and appears in toString.
 */
package com.lannotia.bene.bens;

import java.io.Serializable;

public class GLUBean implements Serializable
{

    public GLUBean(int index, String examTime, double measureValue)
    {
        this.index = index;
        this.examTime = examTime;
        this.measureValue = measureValue;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public String getExamTime()
    {
        return examTime;
    }

    public void setExamTime(String examTime)
    {
        this.examTime = examTime;
    }

    public double getMeasureValue()
    {
        return measureValue;
    }

    public void setMeasureValue(double measureValue)
    {
        this.measureValue = measureValue;
    }

    @Override
    public String toString()
    {
        return "GLUBean{" +
                "index=" + index +
                ", examTime='" + examTime + '\'' +
                ", measureValue=" + measureValue +
                '}';
    }

    int index;
    String examTime;
    double measureValue;
}
