/*
 * Holds one prescription as the server returns it. It is Serializable, so it can be carried in
 * Intent extras and Bundles.
 */
package com.jaldavio.station.myservice.bean;

import java.io.Serializable;

/**
 * 处方
 */
public class PrescriptionBean implements Serializable {
    public String ID;
    public String OPDRegisterID;
    public String Type;// 西药 中药
    public String Name;
    public int State;// 0 未购买 1 已购买
    public double Price;
    public int DrugCount;
    public String Detail;
    public String CreateTime;
}
