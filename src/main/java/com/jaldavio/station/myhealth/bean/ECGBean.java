package com.jaldavio.station.myhealth.bean;

/**
 * 量测结果里的心电数据，字段与设备库的同名类相同（结果以它的 JSON 传过来）
 */
public class ECGBean extends com.lannotia.healthdevicelibs.beans.ECGBean {
}
