/*
 * Lists the supported health device kinds, each with a numeric code, comma-separated name
 * fragments that Util matches against device names, and a display label.
 */
package com.lannotia.healthdevicelibs.enums;

public enum DeviceTypeEnum implements CodeEnum{

    /**
     * Each fragment must appear verbatim in a device name to match, because matching uses
     * String.contains; a space inside a fragment is part of it.
     */
    TYPE_HTM(  1,"AET-WD,BLE Temp","体温计"),
    TYPE_BOM(  2,"POD","血氧仪"),
    TYPE_BPM(  3,"AES-XY,BP826","血压计"),
    TYPE_BGM(  4,"Glucose","血糖仪"),
    TYPE_BFM(  5,"QN-Scale","体脂秤"),
    TYPE_USM(  6,"BLE-EMP-Ui","尿常规"),
    TYPE_ECG(  7,"PC80B","心电仪"),
    TYPE_BENE( 8,"beneCheck","百捷"),
    ;
    Integer type;

    String name;

    String message;

    DeviceTypeEnum(Integer type, String name, String message) {
        this.type = type;
        this.name = name;
        this.message = message;
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * This text is what getDeviceType writes to the log for a matched entry.
     */
    @Override
    public String toString() {
        return "DeviceTypeEnum{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
