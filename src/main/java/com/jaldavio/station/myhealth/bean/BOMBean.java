package com.jaldavio.station.myhealth.bean;

/**
 * 量测结果里的血氧数据，字段与设备库的同名类相同（结果以它的 JSON 传过来）
 */
public class BOMBean extends com.lannotia.healthdevicelibs.beans.BOMBean {
}
