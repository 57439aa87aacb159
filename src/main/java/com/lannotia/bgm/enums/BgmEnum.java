package com.lannotia.bgm.enums;

/**
 * Result of BGMParser.glucoseUnpack.
 */
public enum BgmEnum {
    /**
     * 默认
     */
    TYPE_DEFAULT,
    /**
     * 数据出错
     */
    TYPE_DATA_ERROR,
    /**
     * 量测结果
     */
    TYPE_MEASUREMENT_RESULT
}
