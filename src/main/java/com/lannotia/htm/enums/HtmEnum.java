package com.lannotia.htm.enums;

/**
 * Result of HTMParser.aetwdUnpack / bleTempUnpack. message is mutable: the parser sets the reason of
 * a data error on the constant, so every holder of the constant sees the last one.
 */
public enum HtmEnum {
    /**
     * 默认
     */
    TYPE_DEFAULT("default"),
    /**
     * 数据出错
     */
    TYPE_DATA_ERROR("数据出错"),
    /**
     * 当前量测结果
     */
    TYPE_MEASUREMENT_RESULT("当前量测结果"),
    /**
     * 历史量测
     */
    TYPE_HISTOTRY("历史量测");

    HtmEnum(String message) {
        this.message = message;
    }

    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
