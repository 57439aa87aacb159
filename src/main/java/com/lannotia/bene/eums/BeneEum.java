/*
 * Result kinds returned by BeneParser.beneCheck, each carrying a numeric code, a message and a
 * measureOrErrorType slot. Enum constants are single shared instances and every field has a
 * setter, so a value set by one parse stays on the constant until the next parse changes it.
 * TYPE_MEASUREMENT_RESULT carries a Common measure type; TYPE_MEASUREMENT_ERROR carries the raw
 * device error byte.
 */
package com.lannotia.bene.eums;

public enum BeneEum
{
    /**
     * 默认
     */
    TYPE_DEFAULT(0, 0, "default"),

    /**
     *  当前测量结果
     */
    TYPE_MEASUREMENT_RESULT(2, 0, "当前量测结果"),

    /**
     * 量测错误
     */
    TYPE_MEASUREMENT_ERROR(1, 0, "量测错误"),

    /**
     * 返回数据出错
     */
    TYPE_DATA_ERROR(5,0,"数据出错");


    BeneEum(int code, int measureOrErrorType, String message)
    {
        this.code = code;
        this.measureOrErrorType = measureOrErrorType;
        this.message = message;
    }

    int code;

    // 量测类型或错误码
    int measureOrErrorType;

    String message;

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public int getMeasureOrErrorType()
    {
        return measureOrErrorType;
    }

    public void setMeasureOrErrorType(int measureOrErrorType)
    {
        this.measureOrErrorType = measureOrErrorType;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    public String toString()
    {
        return "BeneEum{" +
                "code=" + code +
                ", measureOrErrorType=" + measureOrErrorType +
                ", message='" + message + '\'' +
                '}';
    }
}
