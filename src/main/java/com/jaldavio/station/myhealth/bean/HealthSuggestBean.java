/*
 * An empty holder whose nested DataBean declares no fields or methods.
 */
package com.jaldavio.station.myhealth.bean;

/**
 * 健康建议（GetTCMRehabilitas）
 */
public class HealthSuggestBean {

    public static class DataBean {
    }
}
