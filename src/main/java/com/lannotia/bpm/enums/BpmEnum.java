package com.lannotia.bpm.enums;

/**
 * Result of BPMParser.aesxyUnpack / bp826Unpack: tells which parser fields the frame updated.
 */
public enum BpmEnum {
    /**
     * 默认，无可用数据
     */
    TYPE_DEFAULT,
    /**
     * 数据出错
     */
    TYPE_MEASUREMENT_DATA_ERROR,
    /**
     * 量测中的压力值
     */
    TYPE_MEASUREMENT_PRESSURE,
    /**
     * 量测结果
     */
    TYPE_MEASUREMENT_RESULT,
    /**
     * 量测异常，错误码见 BPMParser.getErrorCode
     */
    TYPE_MEASUREMENT_EXCEPTION,
    /**
     * 量测结束
     */
    TYPE_MEASUREMENT_END,
    /**
     * 开始量测的应答
     */
    TYPE_MEASUREMENT_START_RESPONSE
}
