package com.lannotia.usm.enums;

/**
 * Result of USMParser.bleUiunpack.
 */
public enum UsmEnum {
    /**
     * 默认
     */
    TYPE_DEFAULT,
    /**
     * 数据出错
     */
    TYPE_DATA_ERROR,
    /**
     * 无数据
     */
    TYPE_NOT_DATA,
    /**
     * 量测结果
     */
    TYPE_MEASUREMENT_RESULT,
    /**
     * 删除数据成功
     */
    TYPE_DELETE_DATA_SUCCESS,
    /**
     * 设备异常
     */
    TYPE_DEVICE_EXP
}
